/*
 * Sends a snore command for the current device whenever the left switch toggles.
 */
package com.jaldezo.module_device.ui.activity.tuya

import android.widget.CompoundButton
import com.jaldezo.model_base.bean.DeviceRoughBean

/**
 * The bean and familyId are fixed at construction; only the device id is read from the activity on
 * each toggle.
 */
class TuyaDeviceSettingActivityLeftSnoreSwitchListener(private val deviceRoughBean: DeviceRoughBean, private val activity: TuyaDeviceSettingActivity, private val familyId: String) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The left-side id applies only to "TYSmartBedYRalvenia_zb". Other types send "snore_switch",
        // the same id the right-side listener sends.
        val snoreDevice = if ("TYSmartBedYRalvenia_zb".equals(deviceRoughBean.devType)) {
            "anti_snoring_switch_left"

        } else {
            "snore_switch"
        }
        // Sends the new state as text with its inverse last, e.g. unchecked sends "false" and
        // true.
        activity.mViewModel.controlDevice(
            activity.deviceId,
            familyId,
            snoreDevice,
            isChecked.toString(),
            0,
            !isChecked
        )
    }

}
