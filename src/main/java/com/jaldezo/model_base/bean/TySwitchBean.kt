package com.jaldezo.model_base.bean

/**
 * 开关的各路按键（名称、通断）
 */
data class TySwitchBean(
    var device_multikey_list: MutableList<DeviceMultikeyListBean>? = null
) {
    data class DeviceMultikeyListBean(
        var key: String? = null,
        var keyName: String? = null,
        var onoff: Int = 0
    )
}
