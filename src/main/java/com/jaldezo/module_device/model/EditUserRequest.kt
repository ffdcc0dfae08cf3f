/*
 * Invoking turns the parameter map, which may be any read-only Map, into a request body for
 * apiService.editUser.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.network.BaseResponse

class EditUserRequest(private val params: Map<String, Any?>) {
    suspend operator fun invoke():BaseResponse<Any>{
        return apiService.editUser(Utils.getRequestBody(params))
    }
}
