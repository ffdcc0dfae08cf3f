/*
 * Adds a requestPermission extension that checks and requests permissions through the
 * SoulPermission singleton and reports to an OnPermissionResult. When everything is granted, the
 * listener's OnPermissionGranted runs. On denial, the descriptions of the refused permissions are
 * collected and each first refusal is recorded in MMKV under the permission name. If any refused
 * permission had already been recorded, the listener is not called; instead an alert offers to
 * open app settings, and closing it dismisses the caller's notice popup. Otherwise
 * OnPermissionDenied is called.
 */
package com.jaldezo.model_base.util

import android.text.TextUtils
import android.util.Log

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.jaldezo.model_base.R
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.NotificationMsgPopup

import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger

fun SoulPermission.requestPermission(permissions: Permissions,mNotificationMsgPopup: NotificationMsgPopup?,listener: OnPermissionResult){
    SoulPermission.getInstance().checkAndRequestPermissions(
        permissions,
        object : CheckRequestPermissionsListener {
            override fun onAllPermissionOk(allPermissions: Array<out Permission>) {
              listener.OnPermissionGranted()
            }
            private fun showPermissionDialog(permissionNameDesc: StringBuilder) {

                // KtxActivityManger.currentActivity must be non-null here, or the !! throws. The
                // joined descriptions serve as both the title and part of the message.
                AlertPopup.AlertBuilder(KtxActivityManger.currentActivity!!)
                    .setTitle(permissionNameDesc.toString())
                    .setMsg("您未开启 <font color='#000000'>青岚科技</font> 的$permissionNameDesc，请在系统设置中开启",true)
                    .setDismissOnBackPressed(false)
                    .setDismissOnTouchOutside(false)
                    .setDismissOnBtnClick(true)
                    .setImgShow(false)
                    .alertType(AlertPopup.Type.DEFAULT_TYPE)
                    .setNegativeText(KtxActivityManger.currentActivity!!.resources.getString(R.string.cancel))
                    .setAffirmText(KtxActivityManger.currentActivity!!.resources.getString(R.string.go_set))
                    .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                        override fun onSubmit() {
                            // The confirm button goes through SkipUtils, so Android 11+ gets the
                            // details screen first.
                            SkipUtils.navigateToAppPermissionSettings(getContext())
                        }

                    }).setOnDismissListener(object:SimpleCallback(){
                        override fun onDismiss(popupView: BasePopupView?) {
                            super.onDismiss(popupView)
                            // On the dialog path the listener is never called, so this is where
                            // the caller's notice popup gets dismissed.
                            mNotificationMsgPopup?.dismiss()
                        }
                    })
                    .showPopup()
            }

            override fun onPermissionDenied(refusedPermissions: Array<out Permission>?) {
                var isFirst = false
                // Descriptions are appended with no separator. The contains check keeps a
                // description shared by several refused permissions from appearing twice.
                var permissionNameDesc = StringBuilder("")
                refusedPermissions?.apply {
                    for (permission in this) {
                        Log.e("XXXXXXXXXXXXX","permission.permissionName=${permission.permissionName}")
                        if (!permission.isGranted &&
                            !permissionNameDesc.contains(permission.permissionNameDesc)) {
                            permissionNameDesc.append(permission.permissionNameDesc)
                            // An empty stored value means this permission was never refused
                            // before, so it is recorded and no dialog follows. For example, a
                            // first CAMERA denial stores the key and ends in OnPermissionDenied,
                            // and a later denial finds the key and shows the dialog.
                            if(TextUtils.isEmpty(MMKVUtils.getInstance().getString(permission.permissionName))){
                                MMKVUtils.getInstance().putString(permission.permissionName,permission.permissionName)
                                Log.e("XXXXXXXXXXXXX","permission.permissionName首次拒绝=${permission.permissionName}")
                            } else{
                                isFirst = true
                            }

                        }
                    }
                }

                if (isFirst) {
                    showPermissionDialog(permissionNameDesc)
                } else {
                    listener.OnPermissionDenied()
                }
            }
        })


}
