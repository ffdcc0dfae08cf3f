/*
 * Shows the error message of a failed save request as a short toast.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.network.AppException

internal object SaveError : (AppException) -> Unit {
    override operator fun invoke(p1: AppException) {
        Utils.showShort(p1.errorMsg)
    }
}
