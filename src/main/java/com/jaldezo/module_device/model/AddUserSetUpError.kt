/*
 * Handles a failed add call by passing the exception's errorMsg to Utils.showLong and nothing
 * more.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.network.AppException

object AddUserSetUpError : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        Utils.showLong(p1.errorMsg)
    }

}
