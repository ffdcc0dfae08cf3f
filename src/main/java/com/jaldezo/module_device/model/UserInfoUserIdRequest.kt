/*
 * Invoking converts the parameter map into a request body and posts it through
 * apiService.setDeviceParams, returning the raw BaseResponse.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.network.BaseResponse

class UserInfoUserIdRequest(private val params: HashMap<String,Any?>){
    suspend operator fun invoke(): BaseResponse<Any> {
        return apiService.setDeviceParams(Utils.getRequestBody(params))
    }
}
