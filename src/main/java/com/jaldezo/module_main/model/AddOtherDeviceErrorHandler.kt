/*
 * Error callback that displays errorLog through Utils.showLong, falling back to errorMsg when
 * errorLog is null.
 */
package com.jaldezo.module_main.model

import com.jaldezo.model_base.util.Utils

import me.hgj.jetpackmvvm.network.AppException

object AddOtherDeviceErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        Utils.showLong(it.errorLog ?: it.errorMsg)
    }
}
