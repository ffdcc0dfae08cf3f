package com.jaldezo.module_main.model

import com.jaldezo.model_base.bean.UserInfo
import com.jaldezo.model_base.util.MMKVUtils

/**
 * 获取用户信息成功后保存用户信息。
 */
internal val SaveUserInfoHandler: (UserInfo) -> Unit
    = { MMKVUtils.getInstance().saveUserInfo(it) }
