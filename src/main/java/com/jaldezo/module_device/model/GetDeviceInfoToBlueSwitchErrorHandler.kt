/*
 * Error callback for an AppException whose invoke body does nothing with the exception.
 */
package com.jaldezo.module_device.model

import me.hgj.jetpackmvvm.network.AppException

object GetDeviceInfoToBlueSwitchErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
