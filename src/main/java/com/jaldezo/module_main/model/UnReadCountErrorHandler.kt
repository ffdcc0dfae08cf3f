package com.jaldezo.module_main.model

import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.network.AppException

/**
 * 获取未读消息数失败时的错误提示。
 */
internal val UnReadCountErrorHandler: (AppException) -> Unit
    = { Utils.showLong(it.errorMsg) }
