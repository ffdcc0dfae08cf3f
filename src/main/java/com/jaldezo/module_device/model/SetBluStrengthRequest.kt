package com.jaldezo.module_device.model

import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 设置力度
 */
suspend fun setBluStrengthRequest(param: HashMap<String, Any>): BaseResponse<Any> =
    apiService.userParamSetUp(Utils.getRequestBody(param))
