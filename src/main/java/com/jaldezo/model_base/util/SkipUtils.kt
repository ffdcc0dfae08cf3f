/*
 * Collects navigation and device-registration helpers. It routes to the Wi-Fi configuration screen
 * and to the message detail screens through ARouter. It gates a scanner intent behind the camera
 * permission, using the SoulPermission.requestPermission extension and a notice popup that the
 * extension dismisses. It registers a device with several SDK stores and then asks the server for
 * its state. It opens system settings through a chain of fallbacks:
 * navigateToAppPermissionSettings tries navigateToSpecificPermissionSettings on Android 11+ and
 * otherwise falls back to navigateToAppSettings.
 */
package com.jaldezo.model_base.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.activity.result.ActivityResultLauncher

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.G
import com.lib.FunSDK
import com.lib.sdk.struct.SDBDeviceInfo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.manager.account.AccountManager
import com.manager.account.BaseAccountManager
import com.manager.db.DevDataCenter
import com.manager.db.XMDevInfo
import com.manager.device.DeviceManager
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.bean.MessageDetailsBean
import com.jaldezo.model_base.bean.NbDeviceBean
import com.jaldezo.model_base.bean.NewAddResultBean
import com.jaldezo.model_base.util.capability.CapabilityUtil
import com.jaldezo.model_base.widget.NotificationMsgPopup

object SkipUtils {

    /* 跳转蓝牙添加绑定 */
    fun skipBluetooth(result: NewAddResultBean) {
        // The capability object is built from both the capability string and the numeric value. It
        // is passed whole to the route, and its isSupportQRCode result becomes the addMode flag.
        val capabilityUtil =
            CapabilityUtil.getInstance().initCapability(result.capabilityStr,
                result.capability.toLong()
            )
        val nbDeviceBean: NbDeviceBean = NbDeviceBean().apply {
            uuid = result.deviceId
            capability = result.capability.toLong()
            detail_type = result.detailType
            type = result.detailType
            deviceName = result.detailType
        }
        // The target screen receives detailType, deviceId, the capability object and
        // isSettingIn=false.
        ARouter.getInstance()
            .build("/device/configureWIFI")
            .withString("detailType", result.detailType)
            .withBoolean("isSettingIn", false)
            .withSerializable("capability", capabilityUtil)
            .withString("deviceId", result.deviceId)
            .withBoolean("addMode", capabilityUtil.isSupportQRCode())
            .navigation()
    }

    fun gotoScanQrPage(
        context: Context,
        intent: Intent,
        startActivityLauncher: ActivityResultLauncher<Intent>
    ) {

        // A null result is treated the same as not granted.
        val permission = SoulPermission.getInstance().checkSinglePermission(Manifest.permission.CAMERA)
        var notificationPop:NotificationMsgPopup?=null
        // The explanatory popup appears only when the permission is missing, so notificationPop
        // stays null when it is already held. The request below runs in both cases.
        if(permission==null||!permission.isGranted) {
            notificationPop =  XPopup.Builder(context).isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .asCustom(NotificationMsgPopup(context, "使用设备的摄像头，以进行扫描二维码、拍照等场景。"))  as NotificationMsgPopup
            notificationPop?.show()
        }
        // When every permission is already granted, the extension calls OnPermissionGranted. The
        // popup is handed over so the extension's settings dialog can dismiss it when that dialog
        // closes.
        SoulPermission.getInstance().requestPermission(Permissions.build(Manifest.permission.CAMERA),notificationPop,object :OnPermissionResult{
            override fun OnPermissionDenied() {
                notificationPop?.dismiss()

            }

            // The scanner intent is launched only on this path. A denial just removes the notice.
            override fun OnPermissionGranted() {
                notificationPop?.dismiss()
                startActivityLauncher?.launch(intent)
            }
        })
    }

    /**
     * Writes devId into an SDBDeviceInfo and mirrors it into an XMDevInfo. It registers the device
     * with DevDataCenter, DeviceManager login info and FunSDK, in that order, then requests a
     * state refresh whose result goes to lis.
     */
    fun addDevice(source:String,devId:String, lis: BaseAccountManager.OnDevStateListener) {
        // Any source other than "af_apply" keeps this default type and leaves the login name and
        // password empty.
        var nType = 286326833
        var loginPsw =""
        var loginName =""


        when (source) {
            "af_apply" -> {
                nType = 21
                //后10位作为登录密码
                loginPsw = if(devId.length>10){
                     devId.substring(devId.length-10)
                }else{
                    ""
                }

                loginName = "admin"
            }
        }
        val sdbDeviceInfo = SDBDeviceInfo()
        G.SetValue(sdbDeviceInfo.st_0_Devmac, devId)
        G.SetValue(sdbDeviceInfo.st_1_Devname, "远山视频锁")
        G.SetValue(sdbDeviceInfo.st_5_loginPsw, loginPsw)
        G.SetValue(sdbDeviceInfo.st_4_loginName, loginName)
        sdbDeviceInfo.st_7_nType = nType
        val xmDevInfo = XMDevInfo()
        // These credentials are set on the XMDevInfo before the conversion, and
        // setLocalDevLoginInfo reads them back through the getters.
        xmDevInfo.setDevPassword(loginPsw)
        xmDevInfo.setDevUserName(loginName)
        xmDevInfo.sdbDevInfoToXMDevInfo(sdbDeviceInfo)
        DevDataCenter.getInstance().addDev(xmDevInfo)
        DeviceManager.getInstance().setLocalDevLoginInfo(
            xmDevInfo.getDevId(),
            xmDevInfo.getDevUserName(),
            xmDevInfo.getDevPassword(),
            xmDevInfo.getDevToken()
        )
        // The struct is serialized with G.ObjToBytes before being handed to the SDK data center.
        FunSDK.AddDevInfoToDataCenter(G.ObjToBytes(sdbDeviceInfo), 0, 0, "")
        // This runs last, after the device is known to every local store.
        AccountManager.getInstance().updateDevStateFromServer(lis,devId)


    }
    /**
     * 跳转应用信息权限界面
     */
    fun navigateToAppPermissionSettings(context: Context) {
        // Method 1: Try specific permission intent for Android 11+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // This returns early only if the details screen actually started. A false result means
            // startActivity threw, and navigateToAppSettings then tries the same action again
            // before its own fallbacks.
            if (navigateToSpecificPermissionSettings(context)) {
                return
            }
        }

        // Method 2: Open App Info settings
        navigateToAppSettings(context)
    }
    /**
     *跳转具体权限界面
     */
    fun navigateToSpecificPermissionSettings(context: Context): Boolean {
        // The result is true once startActivity returns without throwing, and any exception yields
        // false. The extras travel with the standard details intent.
        return try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", context.packageName, null)
                // NEW_TASK is required because the context may not be an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                // Try to pass specific extras for Android 11
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                putExtra("app_package", context.packageName)
                putExtra("app_uid", context.applicationInfo.uid)
            }

            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    // Helper function to navigate to app settings with fallback options
    fun navigateToAppSettings(context: Context) {
        // There are three levels of fallback: app details, then the application list, then general
        // settings. If the last startActivity throws, the exception propagates to the caller.
        try {
            // Try app details settings first
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", context.packageName, null)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            try {
                // Try general application settings as fallback
                val intent = Intent(Settings.ACTION_APPLICATION_SETTINGS).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            } catch (e2: Exception) {
                // Last resort - general settings
                val intent = Intent(Settings.ACTION_SETTINGS).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

    /**
     * isVideo only picks the route. Both routes receive the same IPCSN and msgBean extras.
     */
    fun goMessageDetail(isVideo:Boolean,ipcSn:String, messageDetailsBean: MessageDetailsBean){
        ARouter.getInstance()
            .build(
                if (!isVideo) {
                    "/message/MessagePhotoDetails"
                } else {
                    "/device/360RecordList"
                }
            )
            .withString("IPCSN", ipcSn)
            .withSerializable("msgBean", messageDetailsBean)
            .navigation()

    }
}
