/*
 * Handles the permission check that comes before opening the family map from DeviceMain1Activity.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.jaldezo.model_base.util.MMKVUtils

class DeviceMain1ActivityGuideClickPermissionListener(private val activity: DeviceMain1Activity) : CheckRequestPermissionsListener{
    /**
     * Opens /mine/FamilyMap for a result with request code 1001, so the reply comes back to the
     * activity's result handling, and passes the user's head image.
     */
    override fun onAllPermissionOk(array: Array<out Permission>) {
        ARouter.getInstance().build("/mine/FamilyMap")
            .withString("img", MMKVUtils.getInstance().getUserInfo().headImg)
            .navigation(activity,1001)
    }

    /**
     * A denial sends the user to the app's system settings and does not ask again.
     */
    override fun onPermissionDenied(array: Array<out Permission>) {
        SoulPermission.getInstance().goApplicationSettings()
    }
}
