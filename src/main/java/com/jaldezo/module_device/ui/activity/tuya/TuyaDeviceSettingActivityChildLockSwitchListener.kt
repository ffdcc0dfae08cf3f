/*
 * Sends the child-lock switch state to the device through the activity's view model whenever the
 * switch is toggled.
 */
package com.jaldezo.module_device.ui.activity.tuya

import android.widget.CompoundButton
import com.jaldezo.model_base.bean.DeviceRoughBean

class TuyaDeviceSettingActivityChildLockSwitchListener(private val deviceRoughBean: DeviceRoughBean, private val activity: TuyaDeviceSettingActivity, private val familyId: String) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Both branches give "child_lock_cfg", so every devType sends the same id.
        val cid = if ("TYSmartBedYRalvenia_zb".equals(deviceRoughBean.devType)) {
            "child_lock_cfg"
        } else {
            "child_lock_cfg"
        }
        // The new state is sent as the string "true" or "false", with its negation as the last
        // argument.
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
