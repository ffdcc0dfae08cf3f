/*
 * Failure callback for adding an aromatherapy device to the server: it logs, then toasts only the
 * exception's errorMsg.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.network.AppException

internal object SmartDeviceAddFailedHandler:(AppException)->Unit {
    override fun invoke(it: AppException) {
        KLog.e("香薰机配网", "香薰机向服务器添加失败！")
        Utils.showShort(it.errorMsg)
    }
}
