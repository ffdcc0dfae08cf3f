/*
 * Sends the main anti-snore switch state to the device, choosing the command id from the bed's
 * devType.
 */
package com.jaldezo.module_device.ui.activity.tuya

import android.widget.CompoundButton
import com.jaldezo.model_base.bean.DeviceRoughBean

class TuyaDeviceSettingActivitySnoreSwitchListener(private val deviceRoughBean: DeviceRoughBean, private val activity: TuyaDeviceSettingActivity, private val familyId: String) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

        // Picks the command id by exact devType, e.g. "TYSmartBedRalvenia_zb" gives
        // "anti_snoring_switch". Unknown or null types fall back to "snore_switch".
        val snoreDevice = when {
            "TYSmartBedY_zb".equals(deviceRoughBean.devType) -> {
                "set_snore"
            }
            "TYSmartBedRalvenia_zb".equals(deviceRoughBean.devType) -> {
                "anti_snoring_switch"

            }
            else -> {
                "snore_switch"
            }
        }

        // The call passes the new state as a string, then 0, then the negated state, as the other
        // switch listeners do. The right-side listener also sends "snore_switch" for types not
        // listed there, so for such beds both switches send one command.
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
