/*
 * On confirming in the find-device popup, sends "find_device" set to "false" through
 * controlTyDevice, using the family id stored in MMKVUtils.
 */
package com.jaldezo.module_device.ui.activity.tuya

import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.module_device.widget.HumanFindDevicePopup

class TuyaDeviceSettingActivityStopFindDeviceListener(private val activity: TuyaDeviceSettingActivity) : HumanFindDevicePopup.OnActionListener {
    override fun onConfirm() {
        var familyId = MMKVUtils.getInstance().familyId
        activity.mViewModel.controlTyDevice(activity.deviceId, familyId, "find_device",  "false")
    }

}
