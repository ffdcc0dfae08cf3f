/*
 * Shows the error message of a failed bed device list request as a short toast.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.network.AppException

internal object BedDeviceListError : (AppException) -> Unit {
    override operator fun invoke(p1: AppException) {
        Utils.showShort(p1.errorMsg)
    }
}
