/*
 * Error callback that writes a KLog debug line, then passes errorMsg to Utils.showLong rather than
 * showShort.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils

import me.hgj.jetpackmvvm.network.AppException

val NetWorkMethodError: (AppException) -> Unit = {
    KLog.d("ddddddddddd", "222222")
    Utils.showLong(it.errorMsg)
}
