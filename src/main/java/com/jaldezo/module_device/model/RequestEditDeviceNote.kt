/*
 * Suspending request that wraps the params map with Utils.getRequestBody and returns the
 * editDeviceNote response as is.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.Utils

import java.util.HashMap

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun requestEditDeviceNote(params: HashMap<String, Any>): BaseResponse<Any> {
    return getApiService().editDeviceNote(Utils.getRequestBody(params))
}
