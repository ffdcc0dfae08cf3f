package com.jaldezo.module_main.model

import com.jaldezo.model_base.bean.UserInfo
import com.jaldezo.model_base.net.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 获取用户信息请求。
 */
internal suspend fun getUserInfoRequest(): BaseResponse<UserInfo> =
    apiService.getUserById()
