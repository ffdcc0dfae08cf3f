/*
 * On confirming factory reset, sends the "reset" command with value "true" for the activity's
 * device, using the family id stored in MMKVUtils.
 */
package com.jaldezo.module_device.ui.activity.tuya

import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.widget.AlertPopup

class TuyaDeviceSettingActivityFactoryResetAffirmListener(private val activity: TuyaDeviceSettingActivity) : AlertPopup.OnAffirmClickListener {
    override fun onSubmit() {
        var familyId = MMKVUtils.getInstance().familyId
        activity.mViewModel.controlDevice( activity.deviceId, familyId, "reset", "true", 0, false)
    }
}
