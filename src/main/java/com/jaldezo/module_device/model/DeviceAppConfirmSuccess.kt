/*
 * Success callback that only logs the response it receives, which may be null.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.util.KLog

object DeviceAppConfirmSuccess: (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        KLog.d("ddddddd", "确认app不再补推了"+p1)
    }
}
