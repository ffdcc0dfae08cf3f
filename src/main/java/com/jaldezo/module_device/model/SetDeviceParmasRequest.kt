/*
 * Converts the parameter map to a request body and returns the setDeviceParams response unchanged,
 * as setDeviceParamsRequest does.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun setDeviceParmasRequest(params: HashMap<String, Any>): BaseResponse<Any> {
    return apiService.setDeviceParams(Utils.getRequestBody(params))
}
