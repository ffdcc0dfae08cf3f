/*
 * When its alert is confirmed, sends the lock-setting order for the current user's device through
 * the view model, using the device id, type and vendor name.
 */
package com.jaldezo.module_device.ui.activity

import com.jaldezo.model_base.widget.AlertPopup

class AddOrEditLockUserActivitySensingAffirmListener (private val activity: AddOrEditLockUserActivity) :
  AlertPopup.OnAffirmClickListener {
  override fun onSubmit() {
    // Throws if deviceUserBean is null.
    activity.mViewModel.sendLockSetOrder(
      activity.deviceUserBean!!.deviceId,
      activity.deviceUserBean!!.devType,
      activity.deviceUserBean!!.verdor_name
    )
  }

}
