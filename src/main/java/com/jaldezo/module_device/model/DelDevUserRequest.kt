/*
 * Invoking converts the stored parameter map into a request body and sends it through
 * apiService.delDevUser, returning the raw response.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.network.BaseResponse

internal class DelDevUserRequest(private val param: HashMap<String, Any?>) {
    suspend operator fun invoke(): BaseResponse<Any>{
        return apiService.delDevUser(Utils.getRequestBody(param))
    }

}
