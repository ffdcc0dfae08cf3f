/*
 * Handles a failed device-control call by passing the exception's errorMsg to Utils.showShort,
 * with no other effect.
 */
package com.jaldezo.module_device.model.tuya

import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.network.AppException

object ControlDeviceError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        Utils.showShort(it.errorMsg)
    }
}
