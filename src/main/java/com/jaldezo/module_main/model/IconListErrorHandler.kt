/*
 * Reports a failed icon-list request by showing its error message with Utils.showLong.
 */
package com.jaldezo.module_main.model

import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.network.AppException

internal val IconListErrorHandler: (AppException) -> Unit = {
    Utils.showLong(it.errorMsg)
}
