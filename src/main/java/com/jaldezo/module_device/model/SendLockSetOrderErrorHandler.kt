/*
 * Error callback that shows the exception's errorMsg to the user through Utils.showLong.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.network.AppException

object SendLockSetOrderErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        Utils.showLong(it.errorMsg)
    }
}
