/*
 * Suspending request that wraps the param map with Utils.getRequestBody and calls appConfirm with
 * the fixed first argument "appConfirm"; the !! throws a NullPointerException if that call returns
 * null.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.Utils

import java.util.HashMap

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun requestDeviceAppConfirm(param: HashMap<String, Any>): BaseResponse<Any> {
    return getApiService().appConfirm("appConfirm", Utils.getRequestBody(param))!!
}
