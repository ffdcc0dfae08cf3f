package com.jaldezo.module_device.model

import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Serializes params into a request body and posts it to setDeviceParams.
 */
suspend fun sendLockSetOrderRequest(params: HashMap<String, Any>): BaseResponse<Any> {
    return apiService.setDeviceParams(Utils.getRequestBody(params))
}
