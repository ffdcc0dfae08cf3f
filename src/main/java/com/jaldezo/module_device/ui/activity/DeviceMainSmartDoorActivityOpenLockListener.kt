/*
 * Runs DeviceMainSmartDoorActivity.openLock when the user confirms an AlertPopup.
 */
package com.jaldezo.module_device.ui.activity

import com.jaldezo.model_base.widget.AlertPopup

class DeviceMainSmartDoorActivityOpenLockListener(private val activity: DeviceMainSmartDoorActivity) : AlertPopup.OnAffirmClickListener {
    override fun onSubmit() {
        activity.openLock()
    }
}
