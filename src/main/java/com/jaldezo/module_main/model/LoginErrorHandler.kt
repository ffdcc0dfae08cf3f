package com.jaldezo.module_main.model

import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.network.AppException

/**
 * 登录失败时的错误提示。
 */
internal val LoginErrorHandler: (AppException) -> Unit
    = { Utils.showShort(it.errorMsg) }
