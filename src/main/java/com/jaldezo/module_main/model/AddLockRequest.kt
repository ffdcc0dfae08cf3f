package com.jaldezo.module_main.model

import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Same endpoint as queryAddDevice, but params are restricted to String values.
 */
suspend fun queryAddLock(params: HashMap<String, String>): BaseResponse<Any> {
    return apiService.newAddDevice(Utils.getRequestBody(params))
}
