/*
 * Renames the device through updateDevNote unless the entered name matches the current deviceName;
 * cancelling does nothing.
 */
package com.jaldezo.module_device.ui.activity.tuya

import com.jaldezo.model_base.widget.EditNameDialog

class TuyaDeviceSettingActivityRenameListener(private val activity: TuyaDeviceSettingActivity) : EditNameDialog.OnEditViewListener {
    override fun onNameListener(name: String) {
        // A null deviceRoughBean never equals the name, so the update is still sent.
        if (name==activity.deviceRoughBean?.deviceName){
            return
        }
        activity.mViewModel.updateDevNote(name)
    }

    override fun onCancelListener() {
    }
}
