/*
 * Tells whether the foreground activity, as tracked by KtxActivityManger, is one of a fixed set of
 * door-bell and live-video screens.
 */
package com.jaldezo.model_base.util

import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger

/**
 * 判断栈顶页面是否为门铃来电页或实时视频页（此时不再拉起门铃页）
 */
object ActivityLiveChecker {

    private val targetActivities = listOf(
        "com.jaldezo.module_device.ui.activity.DeviceDoorBellPushActivity",
        "com.jaldezo.module_device.ui.activity.Device360LiveActivity",
        "com.jaldezo.module_device.ui.activity.DeviceCommonLiveActivity",
        "com.jaldezo.module_device.ui.activity.DeviceLsLiveActivity",
        "com.jaldezo.module_device.ui.activity.DevicePlLiveActivity",
        "com.jaldezo.module_device.ui.activity.DeviceSmartDoorPlLiveActivity",
        "com.jaldezo.module_device.ui.activity.DeviceTencentLiveActivity"
    )

    @JvmStatic
    fun isTopActivityInTargets(): Boolean {
        // When no activity is tracked, the result counts as not in the list.
        val top = KtxActivityManger.currentActivity ?: return false
        // Matches the exact class name, so a subclass or a moved class is not recognised.
        return top.javaClass.name in targetActivities
    }
}
