/*
 * Opens the live-view screen that matches a device's capability flags through ARouter. openLive
 * checks the flags in a fixed priority order. The first matching branch either shows a toast and
 * stops, or navigates to one route after checking that the screen is not already open. That check
 * loads class names with Class.forName, so each named class must exist at runtime or a
 * ClassNotFoundException is thrown.
 */
package com.jaldezo.model_base.util

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.util.capability.Capability
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger

object PushToPlayUtils {

    /**
     * The order is Haidai, 360, the two-way-video offline check, Video, Pl, TuoBan, WJACamera,
     * then LinkLs only if the device is online or keeps a persistent connection. For example, a
     * device with both isSupportVideo and isSupportPl goes to "/device/xmCameraPanel".
     */
    fun openLive(
        devId: String, capability: Capability, devType: String,
        context: Context?, orientation: Float, nbDeviceBeanV2: NbDeviceBeanV2
    ) {
        val currentActivity = KtxActivityManger.currentActivity
        KLog.v("play","capability---$capability")
        if (capability.isSupportHaidai) {
            val activityClass =
                Class.forName("com.jaldezo.module_device.ui.activity.DeviceTencentLiveActivity")
            // Only the foreground activity is compared here, while the other branches scan the
            // whole activity list. This screen can therefore open again if an instance lies deeper
            // in the stack.
            if (currentActivity?.javaClass?.name == activityClass.name)
                return

            // This is the only route that receives the full device bean in addition to devId.
            ARouter.getInstance().build("/device/LIVE_Tencent")
                .withString("devId", devId)
                .withSerializable("devInfo", nbDeviceBeanV2)
                .navigation(context)
        } else if (capability.isSupport360) {
            // A device flagged for both 360 and LinkLs is rejected with a toast before any
            // navigation.
            if(capability.isSupportLinkLs){
                Utils.showShort("配置错误")
                return
            }
            val activityClass =
                Class.forName("com.jaldezo.module_device.ui.activity.Device360LiveActivity")
            // forEach is inline, so this return leaves openLive itself, not just the lambda: a
            // match anywhere in the list stops navigation.
            KtxActivityManger.mActivityList.forEach {
                if (it.javaClass.name == activityClass.name)
                    return
            }
            ARouter.getInstance().build("/device/LIVE360")
                .withString("devId", devId)
                .navigation(context)
        } else if (capability.isSupportTwoWayVideo && nbDeviceBeanV2.online == 0 && nbDeviceBeanV2.wakeUpSwitch == 0) {
            // Reached only when the device supports two-way video and has online == 0 and
            // wakeUpSwitch == 0. It shows a toast and skips every later branch, including Video.
            Utils.showShort("请先激活智能锁后再查看")
            return
        }  else {
            if(capability.isSupportVideo){
                val activityClass =
                    Class.forName("com.jaldezo.module_device.ui.activity.DeviceXmCameraPanelActivity")
                KtxActivityManger.mActivityList.forEach {
                    if (it.javaClass.name == activityClass.name)
                        return
                }
                ARouter.getInstance().build("/device/xmCameraPanel")
                    .withString("devId", devId)
                    .navigation(context)
            }else if(capability.isSupportPl){
                // Among PL devices, only devType "WlAGDoor" goes to the smart-door route, which
                // also passes the bean's ipcChannel.
                if(devType == "WlAGDoor"){
                    val activityClass =
                        Class.forName("com.jaldezo.module_device.ui.activity.DeviceSmartDoorPlLiveActivity")
                    KtxActivityManger.mActivityList.forEach {
                        if (it.javaClass.name == activityClass.name)
                            return
                    }
                    ARouter.getInstance().build("/device/mainSmartDoorPlLive")
                        .withString("ipcChannel", nbDeviceBeanV2.ipcChannel)
                        .withString("devId", devId)
                        .navigation(context)
                }else{
                    val activityClass =
                        Class.forName("com.jaldezo.module_device.ui.activity.DevicePlLiveActivity")
                    KtxActivityManger.mActivityList.forEach {
                        if (it.javaClass.name == activityClass.name)
                            return
                    }
                    ARouter.getInstance().build("/device/LIVE_PL")
                        .withString("devId", devId)
                        .navigation(context)
                }
            }else if(capability.isSupportTuoBan){
                val activityClass =
                    Class.forName("com.jaldezo.module_device.ui.activity.DeviceCommonLiveActivity")
                KtxActivityManger.mActivityList.forEach {
                    if (it.javaClass.name == activityClass.name)
                        return
                }
                // This route receives the capability object itself as the "CAPABILITY" extra.
                ARouter.getInstance().build("/device/FB_live_video")
                    .withSerializable("CAPABILITY", capability)
                    .withString("devId", devId)
                    .navigation(context)
            }else if(capability.isSupportWJACamera){
                val activityClass =
                    Class.forName("com.jaldezo.module_device.ui.activity.DeviceWJACameraPanelActivity")
                KtxActivityManger.mActivityList.forEach {
                    if (it.javaClass.name == activityClass.name)
                        return
                }
                // orientation is forwarded on this route only.
                ARouter.getInstance().build("/device/wjaCameraPanel")
                    .withString("devId", devId)
                    .withFloat("orientation", orientation)
                    .navigation(context)
            }else{
                // If online and persistentConn are both 0, the user sees a toast. Otherwise only
                // isSupportLinkLs leads anywhere, so a device with none of the checked flags opens
                // nothing.
                if (nbDeviceBeanV2.online == 0 && nbDeviceBeanV2.persistentConn == 0) {
                    Utils.showShort("请先激活智能锁后再查看")
                    return
                }
                when {
                    capability.isSupportLinkLs -> {
                        val activityClass =
                            Class.forName("com.jaldezo.module_device.ui.activity.DeviceLsLiveActivity")
                        KtxActivityManger.mActivityList.forEach {
                            if (it.javaClass.name == activityClass.name)
                                return
                        }
                        ARouter.getInstance().build("/device/live")
                            .withString("devId", devId)
                            .navigation(context)
                    }
                }
            }

        }


    }
}
