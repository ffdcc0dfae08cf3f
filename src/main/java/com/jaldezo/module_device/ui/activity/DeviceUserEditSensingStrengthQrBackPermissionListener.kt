/*
 * Receives the camera permission result for QR scanning. On grant it starts ScanQrCodeActivity
 * through the activity's startActivityLauncher; on denial it shows a short toast.
 */
package com.jaldezo.module_device.ui.activity

import android.content.Intent
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener
import com.jaldezo.model_base.ui.ScanQrCodeActivity
import com.jaldezo.model_base.util.Utils

class DeviceUserEditSensingStrengthQrBackPermissionListener(private val activity: DeviceUserEditActivity) :
    CheckRequestPermissionListener {
    override fun onPermissionOk(permission: Permission?) {
        val intent = Intent(activity, ScanQrCodeActivity::class.java)
        // Launching through the activity's launcher makes the scan result come back to that
        // launcher's callback on the activity.
        activity.startActivityLauncher.launch(intent)
    }

    override fun onPermissionDenied(permission: Permission?) {
        Utils.showShort("请先允许权限")
    }
}
