/*
 * Shows a short toast for the reboot outcome and ignores the error code and message on failure.
 */
package com.jaldezo.module_device.ui.activity.tuya

import com.jaldezo.model_base.util.Utils
import com.thingclips.smart.sdk.api.IResultCallback

class TuyaDeviceSettingActivityRebootResultCallback : IResultCallback {
    override fun onError(code: String, error: String) {
        Utils.showShort("设置失败")
    }

    override fun onSuccess() {
        Utils.showShort("设置成功")
    }
}
