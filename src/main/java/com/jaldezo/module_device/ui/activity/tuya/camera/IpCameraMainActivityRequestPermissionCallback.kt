/*
 * Permission result that does nothing on grant and, on denial, shows a short prompt asking the
 * user to allow the permission first.
 */
package com.jaldezo.module_device.ui.activity.tuya.camera

import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.util.Utils

class IpCameraMainActivityRequestPermissionCallback : OnPermissionResult{

    override fun OnPermissionGranted() {
    }

    override fun OnPermissionDenied() {
        Utils.showShort("请先允许操作权限")
    }
}
