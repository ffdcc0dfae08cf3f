/*
 * Checks a name entered in the edit dialog against the current user name and the activity's list
 * of existing names. A match shows a duplicate-name toast; otherwise the name is saved through
 * deviceEditUserOrTempTime.
 */
package com.jaldezo.module_device.ui.activity

import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.EditNameDialog

class AddOrEditLockUserActivityUserNameEditListener (private val activity: AddOrEditLockUserActivity) :
  EditNameDialog.OnEditViewListener {
  override fun onNameListener(name: String) {
    if (name == activity.mViewModel.userName.get()) { //用户名不能重复
      Utils.showShort("用户名称重复")
    } else {
      // A null userNameList skips this check, leaving only the comparison with the current name.
      if (activity.userNameList != null && activity.userNameList!!.contains(name)) {
        Utils.showShort("用户名称重复")
      } else {
        activity.deviceEditUserOrTempTime(
          name,
          if (activity.deviceUserBean?.userType == 2) 1 else 0
        )
      }
    }
  }

  /**
   * Cancelling the dialog does nothing.
   */
  override fun onCancelListener() {

  }
}
