/*
 * Adds a password credential for the user. Input whose length is not 6 shows a toast and stops;
 * accepted input goes to addUserSetUp with credential type 1.
 */
package com.jaldezo.module_device.ui.activity

import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.PassWordDialog

class DeviceUserEditPasswordListener(private val activity: DeviceUserEditActivity) :
    PassWordDialog.OnEditViewListener {
    override fun onNameListener(name: String) {
        // The check counts characters only, so a six-character entry containing letters also
        // passes.
        if (name.length != 6) {
            Utils.showLong("请输入6位数的密码")
            return
        }
        activity.mViewModel.addUserSetUp(
            1, activity.deviceType.toString(), name, 0,
            activity.userId, activity.vendor.toString(), activity.devId.toString(), 1,100,"0"
        )
    }
}
