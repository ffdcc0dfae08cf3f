/*
 * Success callback for an aromatherapy server add; it ignores the result and only logs.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.util.KLog

internal object SmartDeviceAddedHandler:(Any)->Unit {
    override fun invoke(it: Any) {
        KLog.e("香薰机配网", "香薰机向服务器添加成功！")
    }
}
