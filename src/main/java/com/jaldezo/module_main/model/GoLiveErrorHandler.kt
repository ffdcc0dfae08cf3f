package com.jaldezo.module_main.model

import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.network.AppException

/**
 * 获取设备信息失败时的错误提示。
 */
internal val GoLiveErrorHandler: (AppException) -> Unit
    = { Utils.showShort(it.errorMsg) }
