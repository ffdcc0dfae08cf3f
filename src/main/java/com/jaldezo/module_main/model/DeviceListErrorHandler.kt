/*
 * Reports a failed device-list request by showing its error message with Utils.showLong.
 */
package com.jaldezo.module_main.model

import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.network.AppException

internal val DeviceListErrorHandler: (AppException) -> Unit = {
    Utils.showLong(it.errorMsg)
}
