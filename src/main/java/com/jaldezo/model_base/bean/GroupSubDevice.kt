package com.jaldezo.model_base.bean

/**
 * MQ 264：分组子设备数量变化
 */
data class GroupSubDevice(
    var cmd: Int = 0,
    var deviceId: String? = null,
    var groupSubDeviceNum: Int = 0
)
