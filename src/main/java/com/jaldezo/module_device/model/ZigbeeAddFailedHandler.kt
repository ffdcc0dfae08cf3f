/*
 * Failure callback for a Zigbee server add that only debug-logs the exception and shows no toast.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.util.KLog
import me.hgj.jetpackmvvm.network.AppException

internal object ZigbeeAddFailedHandler:(AppException)->Unit {
    override fun invoke(it: AppException) {
        KLog.d("ddddddd", "失败开启扫描！！！${it}")
    }
}
