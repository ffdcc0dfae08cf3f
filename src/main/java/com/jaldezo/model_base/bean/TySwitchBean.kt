/*
 * Serializable holder for a switch's keys: each DeviceMultikeyListBean names one key with an int
 * onoff, and each UpgradeStatusBean pairs a key code with a string state. Both lists start empty.
 */
package com.jaldezo.model_base.bean

/**
 * 开关的各路按键（名称、通断）
 */
data class TySwitchBean(
    var device_multikey_list: MutableList<DeviceMultikeyListBean> = mutableListOf(),
    // 各路按键的通断状态（code 为按键 key，value 为 "true"/"false"）
    var upgradeStatus: MutableList<UpgradeStatusBean> = mutableListOf()
) : java.io.Serializable {
    data class UpgradeStatusBean(
        var code: String? = null,
        var value: String? = null
    ) : java.io.Serializable

    data class DeviceMultikeyListBean(
        var key: String? = null,
        var keyName: String? = null,
        var onoff: Int = 0
    ) : java.io.Serializable
}
