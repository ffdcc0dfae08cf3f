/*
 * Failure callback for an AppException that only writes the exception's message, code and log to
 * the debug output.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.util.KLog

import me.hgj.jetpackmvvm.network.AppException

object DeviceAppConfirmFailure : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        KLog.d("ddddddd", "失败app不再补推了"+it.errorMsg+"--->"+it.errCode+"--->"+it.errorLog)
    }
}
