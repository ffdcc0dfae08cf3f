/*
 * Handles the Bluetooth and location permission result before reading the current Bluetooth
 * signal. With all permissions granted, it requires Bluetooth to be on and location services
 * enabled, then calls the activity's sensingStrength1. Each failed step shows a toast or a GPS
 * prompt and stops.
 */
package com.jaldezo.module_device.ui.activity

import com.blankj.utilcode.util.ToastUtils
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.jaldezo.model_base.util.LocationTool
import com.jaldezo.module_device.util.BleUtils

class DeviceUserEditUseCurrentBluetoothListener(private val activity: DeviceUserEditActivity) :
    CheckRequestPermissionsListener {
    override fun onAllPermissionOk(allPermissions: Array<out Permission>?) {
        // The step stops here when BleUtils.turnOnBluetooth returns false.
        if (!BleUtils.turnOnBluetooth()) {
            ToastUtils.showShort("蓝牙未打开!")
            return
        }
        val locationEnabled = LocationTool.isLocationEnabled(activity.application)
        // When location services are off, the activity's GPS popup is shown and the reading is not
        // started.
        if (!locationEnabled) {
            activity.showOpenGpsPopup()
            return
        }
        activity.sensingStrength1()
    }

    override fun onPermissionDenied(refusedPermissions: Array<out Permission>?) {
        ToastUtils.showShort("获取权限失败!")
    }
}
