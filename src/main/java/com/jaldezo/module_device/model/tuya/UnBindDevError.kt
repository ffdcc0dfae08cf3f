/*
 * Logs the AppException's message under tag unBindDev, then shows it in a short toast.
 */
package com.jaldezo.module_device.model.tuya

import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.network.AppException

fun TuyaDeviceSettingViewModel.unBindDevError(it: AppException) {
    KLog.d("unBindDev",it.errorMsg)
    Utils.showShort(it.errorMsg)
}
