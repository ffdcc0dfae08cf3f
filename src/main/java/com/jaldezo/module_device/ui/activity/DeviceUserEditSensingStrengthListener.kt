/*
 * When the sensing-strength confirmation is accepted, sends a lock setting order for the
 * activity's device. Refusing does nothing.
 */
package com.jaldezo.module_device.ui.activity

import com.jaldezo.model_base.widget.DialogMessageAuditPop

class DeviceUserEditSensingStrengthListener(private val activity: DeviceUserEditActivity) :
    DialogMessageAuditPop.OnAudioClickListener {
    override fun onRefuseClick() {

    }

    override fun onAcceptClick() {
        // The not-null assertions throw NullPointerException if devId, deviceType or vendor is
        // null.
        activity.mViewModel.sendLockSetOrder(
            activity.devId!!,
            activity.deviceType!!, activity.vendor!!
        )
    }
}
