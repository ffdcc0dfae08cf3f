package com.jaldezo.module_device.model

import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 开锁次数
 */
suspend fun updateOpenLockTimesRequest(params: Map<String, Any>): BaseResponse<Any> =
    apiService.editUser(Utils.getRequestBody(params))
