package com.jaldezo.module_main.model

import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun queryAddDevice(params: HashMap<String, Any>): BaseResponse<Any> {
    // Shares the newAddDevice endpoint with queryAddLock; params go through
    // Utils.getRequestBody.
    return apiService.newAddDevice(Utils.getRequestBody(params))
}
