/*
 * Error callback that shows only the exception's errorMsg through Utils.showLong.
 */
package com.jaldezo.module_main.model

import com.jaldezo.model_base.util.Utils

import me.hgj.jetpackmvvm.network.AppException

object DeleteDeviceErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        Utils.showLong(it.errorMsg)
    }
}
