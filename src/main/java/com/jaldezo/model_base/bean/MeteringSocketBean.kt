package com.jaldezo.model_base.bean

/**
 * 计量插座/传感器 关联的设备信息
 */
data class MeteringSocketBean(
    var matchedDeviceId: String? = null,
    var matchedDeviceName: String? = null
)
