package com.jaldezo.module_device.util

import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R

/**
 * Lock 设备通用工具类
 * <p>
 * 提供 Lock 设备相关的通用检查方法
 */
object LockCommonUtils {

    /**
     * 检查设备是否在线，如果不在线则显示激活提示（参数列表版本）
     * 
     * @param devType 设备类型
     * @param isOnline 设备在线状态（0表示离线）
     * @param activeMode 激活模式
     * @param powerSavingSwitch 省电开关（0时提示设备离线）
     * @return true 表示设备离线，false 表示设备在线
     */
    fun checkDeviceOnlineShowToast(
            devType: String? = "",
            isOnline: Int?,
            activeMode: Int?,
            powerSavingSwitch: Int?
    ): Boolean {
        // Only an explicit 0 counts as offline. A null isOnline returns false and shows no toast.
        if (isOnline == 0) {
            showNoActiveToast(devType, activeMode, powerSavingSwitch)
            return true
        }
        return false
    }

    /**
     * 检查设备是否在线，如果不在线则显示激活提示（NbDevice 对象版本）
     * 
     * @param deviceInfo NbDeviceBeanV2 设备信息对象
     * @return true 表示设备离线，false 表示设备在线
     */
    fun checkDeviceOnlineShowToast(deviceInfo: NbDeviceBeanV2?): Boolean {
        // online 字段：0表示离线，非0表示在线
        val isOnline = deviceInfo?.online
        // A null deviceInfo returns false with no toast, unlike the Boolean overload, where null
        // counts as offline.
        if (deviceInfo != null && isOnline == 0) {
            // 使用 devType、activeMode 和 powerSavingSwitch 字段
            showNoActiveToast(deviceInfo.devType, deviceInfo.activeMode, deviceInfo.powerSavingSwitch)
            return true
        }
        return false
    }


    /**
     * 检查设备是否在线，如果不在线则显示激活提示（参数列表版本）
     * 
     * @param devType 设备类型
     * @param isOnline 设备在线状态（Boolean，非 true 均视为离线）
     * @param activeMode 激活模式
     * @param powerSavingSwitch 省电开关（0时提示设备离线）
     * @return true 表示设备离线，false 表示设备在线
     */
    fun checkDeviceOnlineShowToast(
            devType: String? = "",
            isOnline: Boolean?,
            activeMode: Int?,
            powerSavingSwitch: Int?
    ): Boolean {
        // Null counts as offline here, so anything but true shows the toast and returns true.
        if (isOnline != true) {
            showNoActiveToast(devType, activeMode, powerSavingSwitch)
            return true
        }
        return false
    }

    /**
     * 显示激活提示（根据设备类型显示不同的提示信息）
     * 
     * @param devType 设备类型
     * @param activeMode 激活模式（1时显示 3shape 激活提示）
     * @param powerSavingSwitch 省电开关（0时提示设备离线）
     */
    fun showNoActiveToast(devType: String? = "", activeMode: Int?, powerSavingSwitch: Int?) {
        // 省电开关为0时，直接提示设备离线
        if (powerSavingSwitch == 0) {
            // powerSavingSwitch 0 takes priority over device type, so even a Lock device gets the
            // generic offline message. A null switch falls through to the type check.
            Utils.showShort(BaseApplication.instance.getString(R.string.common_device_offline))
            return
        }
        
        // This is a case-sensitive substring match. A null devType takes the generic offline
        // branch.
        if (devType?.contains("Lock") == true) {
            if (activeMode == 1) {
                Utils.showShort(BaseApplication.instance.getString(R.string.please_active_lock_3shape))
            } else {
                Utils.showShort(BaseApplication.instance.getString(R.string.please_active_lock_screen))
            }
        } else {
            Utils.showShort(BaseApplication.instance.getString(R.string.common_device_offline))
        }
    }
}
