/*
 * Turns the parameter map into a request body and sends it through apiService.setDeviceParams,
 * returning that response.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun sendLockSetOrderRequest(params: HashMap<String, Any>): BaseResponse<Any> =
    apiService.setDeviceParams(Utils.getRequestBody(params))
