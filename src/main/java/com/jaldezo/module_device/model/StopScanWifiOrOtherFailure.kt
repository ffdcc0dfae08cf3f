/*
 * Failure callback for the stop-WiFi call that only logs the exception's message, code and log.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.util.KLog

import me.hgj.jetpackmvvm.network.AppException

object StopScanWifiOrOtherFailure : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        KLog.d("ddddddd", "停止wifi 调用失败"+it.errorMsg+"--->"+it.errCode+"--->"+it.errorLog)
    }
}
