package com.jaldezo.model_base.bean

/**
 * 可绑定到安全门的设备
 */
data class SafeDoorBean(
    var deviceId: String? = null,
    var deviceName: String? = null,
    var deviceImg: String? = null,
    var roomName: String? = null,
    var online: Int = 0,
    var checked: Int = 0
)
