/*
 * Reports whether system location is on and opens the system location settings screen.
 */
package com.jaldezo.model_base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

/**
 * 定位服务（GPS）开关检查。Wi-Fi 名称与蓝牙扫描都要求系统定位已打开。
 */
object LocationTool {

    /**
     * True when either the GPS or the network location provider is on.
     */
    fun isLocationEnabled(context: Context): Boolean {
        // If the location service cannot be obtained, the check returns false.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        // Either provider being on counts as enabled, so network-only location passes.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * 打开系统定位设置页
     */
    fun openGpsSettings(activity: Activity) {
        // Started from an Activity, so no NEW_TASK flag is needed.
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        activity.startActivity(intent)
    }
}
