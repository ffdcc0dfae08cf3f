/*
 * Error callback that shows the AppException's errorMsg through Utils.showLong and does nothing
 * else.
 */
package com.jaldezo.module_main.model

import com.jaldezo.model_base.util.Utils

import me.hgj.jetpackmvvm.network.AppException

object AddDeviceErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        Utils.showLong(it.errorMsg)
    }
}
