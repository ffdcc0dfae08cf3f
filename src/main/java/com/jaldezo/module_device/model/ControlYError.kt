/*
 * Shows the error message of a failed ControlY request as a short toast.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.network.AppException

internal object ControlYError : (AppException) -> Unit {
    override operator fun invoke(p1: AppException) {
        Utils.showShort(p1.errorMsg)
    }
}
