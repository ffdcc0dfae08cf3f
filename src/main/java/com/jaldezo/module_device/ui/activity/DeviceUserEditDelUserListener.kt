/*
 * Deletes the current device user when the delete dialog is confirmed. It passes the device id,
 * device type, user id and vendor, plus two zero arguments, to delDevUser. Nullable fields are
 * turned into text by toString.
 */
package com.jaldezo.module_device.ui.activity

import com.jaldezo.model_base.widget.DialogDeletePop

class DeviceUserEditDelUserListener(private val activity: DeviceUserEditActivity) :
    DialogDeletePop.OnDeleteClickListener {
    override fun onDeleteClick() {
        activity.mViewModel.delDevUser(
            activity.devId.toString(),
            activity.deviceType.toString(), 0, 0, activity.userId, activity.vendor.toString()
        )
    }
}
