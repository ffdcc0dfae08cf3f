/*
 * Maps a device type string to whether the device list shows its online state; null or empty types
 * show none.
 */
package com.jaldezo.model_base.util

/**
 * 设备列表是否显示在线/离线状态
 * 自研门锁、猫眼、智能门等电池设备平时休眠，云端在线状态不代表可用，不显示；其余设备显示
 */
object DeviceStateResult {

    @JvmStatic
    fun isShowStatus(devType: String?): Boolean {
        if (devType.isNullOrEmpty()) return false
        if (devType == "WlWiFiLock" || devType == "WlAFDoor" || devType == "WlAGDoor") return false
        // These are substring matches, so any type containing one of the codes, such as "ABC-X60",
        // hides the state.
        if (devType.contains("WL025S") || devType.contains("X50") || devType.contains("X60")
            || devType.contains("FB001")
        ) return false
        return true
    }
}
