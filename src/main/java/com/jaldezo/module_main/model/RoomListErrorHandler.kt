/*
 * Reports a failed room-list request by showing its error message with Utils.showShort rather than
 * showLong.
 */
package com.jaldezo.module_main.model

import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.network.AppException

internal val RoomListErrorHandler: (AppException) -> Unit = {
    Utils.showShort(it.errorMsg)
}
