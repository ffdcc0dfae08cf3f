/*
 * On confirming reboot, asks mIpcControlManage to reboot the device and reports the result by
 * toast; a null manager does nothing.
 */
package com.jaldezo.module_device.ui.activity.tuya

import com.jaldezo.model_base.widget.AlertPopup

class TuyaDeviceSettingActivityRebootAffirmListener(private val activity :TuyaDeviceSettingActivity) : AlertPopup.OnAffirmClickListener {

    override fun onSubmit() {
        activity.mIpcControlManage?.setDeviceReboot(true,TuyaDeviceSettingActivityRebootResultCallback())
    }
}
