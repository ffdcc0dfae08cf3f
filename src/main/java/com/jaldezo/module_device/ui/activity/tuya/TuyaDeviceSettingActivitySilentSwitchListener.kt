/*
 * Sends the silent-mode switch state to the device whenever it is toggled.
 */
package com.jaldezo.module_device.ui.activity.tuya

import android.widget.CompoundButton
import com.jaldezo.model_base.bean.DeviceRoughBean

class TuyaDeviceSettingActivitySilentSwitchListener(
    private val deviceRoughBean: DeviceRoughBean,
    private val activity: TuyaDeviceSettingActivity,
    private val familyId: String
) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Both branches give "silent_setting", so every devType sends the same id.
        val cid = if ("TYSmartBedYRalvenia_zb".equals(deviceRoughBean.devType)) {
            "silent_setting"
        } else {
            "silent_setting"
        }
        // The new state is sent as "true" or "false", with its negation in the last argument.
        activity.mViewModel.controlDevice(
            activity.deviceId,
            familyId,
            cid,
            isChecked.toString(),
            0,
            !isChecked
        )
    }

}
