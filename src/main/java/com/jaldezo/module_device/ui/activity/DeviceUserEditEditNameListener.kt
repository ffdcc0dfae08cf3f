/*
 * Renames the device user from the name dialog. A name equal to the one already shown is rejected
 * with a toast. Otherwise the activity's period, device fields, user type, date bounds and limit
 * flag are sent to editUser. Cancelling does nothing.
 */
package com.jaldezo.module_device.ui.activity

import com.blankj.utilcode.util.ToastUtils
import com.jaldezo.model_base.widget.EditNameDialog
import com.jaldezo.module_device.databinding.ActivityDeviceUserEditBinding
import com.jaldezo.module_device.model.DeviceUserEditViewModel

class DeviceUserEditEditNameListener(private val activity: DeviceUserEditActivity) :
    EditNameDialog.OnEditViewListener {
    override fun onNameListener(name: String) {
        if (name.equals((activity.mDatabind as ActivityDeviceUserEditBinding).myUserName.content.text)) {
            ToastUtils.showLong("用户名称重复")
            return
        }
        // The dates are passed end first, then start. The limit flag is 1 only when the LiveData
        // holds true.
        activity.mViewModel.editUser(
            activity.period,
            activity.devId.toString(), activity.vendor.toString(),
            activity.deviceType.toString(), name, activity.userType,
            activity.dateEnd, activity.dateStart,
            if ((activity.mViewModel as DeviceUserEditViewModel).limit.value == true) 1 else 0,false
        )
    }

    override fun onCancelListener() {
    }
}
