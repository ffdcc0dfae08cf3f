package com.jaldezo.module_device.ui.activity.tuya

import android.widget.CompoundButton
import com.jaldezo.model_base.bean.DeviceRoughBean

class TuyaDeviceSettingActivityRightSnoreSwitchListener(private val deviceRoughBean: DeviceRoughBean, private val activity: TuyaDeviceSettingActivity, private val familyId: String) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The right-side id applies only to "TYSmartBedYRalvenia_zb". Other types send
        // "snore_switch", so both side switches then drive the same command.
        val snoreDevice = if ("TYSmartBedYRalvenia_zb".equals(deviceRoughBean.devType)) {
            "anti_snoring_switch_right"

        } else {
            "snore_switch"
        }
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
