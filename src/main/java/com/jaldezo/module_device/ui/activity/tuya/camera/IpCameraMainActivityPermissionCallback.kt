/*
 * Handles the storage-permission outcome for picking an image. On grant it opens the album, and on
 * denial it shows a toast asking for storage permission. In both cases the activity's notification
 * popup is dismissed if present.
 */
package com.jaldezo.module_device.ui.activity.tuya.camera

import android.content.Context

import cc.shinichi.library.tool.ui.ToastUtil

import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.widget.NotificationMsgPopup

class IpCameraMainActivityPermissionCallback constructor(private val activity: IpCameraMainActivity) : OnPermissionResult{
    override fun OnPermissionGranted() {
        activity.openAlbumClick()
        val popup: NotificationMsgPopup? = activity.notificationPop
        popup?.dismiss()
    }

    override fun OnPermissionDenied() {
        ToastUtil.getInstance()._short(activity as Context, "无法获取图片，请允许存储权限!")
        val popup: NotificationMsgPopup? = activity.notificationPop
        popup?.dismiss()
    }
}
