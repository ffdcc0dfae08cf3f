/*
 * Handles the permission check before opening the family map, and behaves exactly like
 * DeviceMain1ActivityGuideClickPermissionListener.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.jaldezo.model_base.util.MMKVUtils

class DeviceMain1ActivitySmartLockPermissionListener(private val activity: DeviceMain1Activity) : CheckRequestPermissionsListener{
    /**
     * When permissions are granted, opens /mine/FamilyMap with request code 1001, so the result
     * reaches DeviceMain1Activity with the same code the guide listener uses.
     */
    override fun onAllPermissionOk(array: Array<out Permission>) {
        ARouter.getInstance().build("/mine/FamilyMap")
            .withString("img", MMKVUtils.getInstance().getUserInfo().headImg)
            .navigation(activity,1001)
    }

    /**
     * A denial opens the app's system settings and does not ask again.
     */
    override fun onPermissionDenied(array: Array<out Permission>) {
        SoulPermission.getInstance().goApplicationSettings()
    }
}
