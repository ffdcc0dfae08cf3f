/*
 * Shows the AppException's error message in a short toast; nothing is logged.
 */
package com.jaldezo.module_device.model.tuya

import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.network.AppException

fun TuyaDeviceSettingViewModel.unbindDeviceError(it: AppException) {
    Utils.showShort(it.errorMsg)
}
