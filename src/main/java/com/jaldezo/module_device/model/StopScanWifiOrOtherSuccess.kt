/*
 * Success callback that logs a fixed message and ignores the response value.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.util.KLog

object StopScanWifiOrOtherSuccess : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        KLog.d("ddddddd", "停止wifi 调用成功")
    }
}
