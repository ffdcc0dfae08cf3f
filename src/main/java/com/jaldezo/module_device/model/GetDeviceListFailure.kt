/*
 * Failure callback that passes the exception's errorMsg to Utils.showLong for display.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.util.Utils

import me.hgj.jetpackmvvm.network.AppException

object GetDeviceListFailure : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        Utils.showLong(it.errorMsg)
    }
}
