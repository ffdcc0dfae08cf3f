/*
 * Converts the parameter map to a request body with Utils and returns the setDeviceParams response
 * unchanged.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun setDeviceParamsRequest(params: HashMap<String, Any>): BaseResponse<Any> {
    return apiService.setDeviceParams(Utils.getRequestBody(params))
}
