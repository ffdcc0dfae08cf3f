/*
 * Responds to DialogSensingPop. A submitted QR string is sent to addUserSetUp as credential type
 * 12 with the final argument "1". A scan request starts the camera flow. When the camera
 * permission is not yet granted, it first shows an explanatory NotificationMsgPopup and stores it
 * on the activity. It then requests the permission, with
 * DeviceUserEditSensingStrengthQrBackPermissionListener handling the result.
 */
package com.jaldezo.module_device.ui.activity

import android.Manifest
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.qw.soul.permission.SoulPermission
import com.jaldezo.model_base.widget.NotificationMsgPopup
import com.jaldezo.module_device.widget.DialogSensingPop

class DeviceUserEditSensingStrengthQrListener(private val activity: DeviceUserEditActivity) :
    DialogSensingPop.OnQrListener {
    override fun onQrListener(qrStr: String) {
        // The activity's isKey flag is cleared before the add request is sent.
        activity.isKey = false
        activity.mViewModel.addUserSetUp(
            12, activity.deviceType.toString(), qrStr, 0,
            activity.userId, activity.vendor.toString(), activity.devId.toString(), 12,100,"1"
        )
    }

    override fun onQrBackListener() {
        // Explain the camera use before the system permission request appears
        if (!SoulPermission.getInstance().checkSinglePermission(
                Manifest.permission.CAMERA
            ).isGranted
        ) {
            val asCustom = XPopup.Builder(activity).isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .asCustom(
                    NotificationMsgPopup(
                        activity, "使用设备的摄像头，以进行扫描二维码、拍照等场景。"
                    )
                )
            // asCustom returns the popup instance passed to it, so the cast holds. The activity
            // keeps the reference in notificationPop.
            activity.notificationPop = asCustom as NotificationMsgPopup
            activity.notificationPop?.show()
        }
        // This runs whether or not the popup was shown; when permission is already granted, the
        // listener's onPermissionOk is reached directly.
        SoulPermission.getInstance().checkAndRequestPermission(
            Manifest.permission.CAMERA,
            DeviceUserEditSensingStrengthQrBackPermissionListener(activity)
        )
    }

}
