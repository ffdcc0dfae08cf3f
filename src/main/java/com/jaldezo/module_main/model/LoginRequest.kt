/*
 * Turns the login parameter map into a request body and sends it through apiService.login,
 * returning the response unchanged to the caller.
 */
package com.jaldezo.module_main.model

import com.jaldezo.model_base.bean.LoginBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 登录请求。
 */
internal suspend fun loginRequest(params: HashMap<String, String>): BaseResponse<LoginBean> {
    val requestBody = Utils.getRequestBody(params)
    return apiService.login(requestBody)
}
