/*
 * Handles the confirm button of the delete-user alert by asking the activity's view model to
 * delete the current lock user.
 */
package com.jaldezo.module_device.ui.activity

import com.jaldezo.model_base.widget.AlertPopup

class AddOrEditLockUserActivityDeleteUserAffirmListener (private val activity: AddOrEditLockUserActivity) :
  AlertPopup.OnAffirmClickListener {
  override fun onSubmit() {
    // If the bean is null, the toString() arguments become the text "null", but userId!! throws a
    // NullPointerException.
    activity.mViewModel.delDevUser(
      activity.deviceUserBean?.deviceId.toString(),
      activity.deviceUserBean?.devType.toString(), 0, 0,
      activity.deviceUserBean?.userId!!, activity.deviceUserBean?.verdor_name.toString()
    )
  }

}
