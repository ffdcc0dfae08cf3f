/*
 * Wraps params with Utils.getRequestBody and sends them to the deleteDevice endpoint, returning
 * the untyped BaseResponse.
 */
package com.jaldezo.module_main.model

import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun queryDeleteDevice(params: HashMap<String, Any>): BaseResponse<Any> {
    return apiService.deleteDevice(Utils.getRequestBody(params))
}
