package com.jaldezo.module_main.model

import com.jaldezo.model_base.bean.LoginBean
import com.jaldezo.model_base.util.MMKVUtils

/**
 * 登录成功后保存登录信息。
 */
internal val LoginSaveHandler: (LoginBean) -> Unit
    = { MMKVUtils.getInstance().saveLoginInfo(it) }
