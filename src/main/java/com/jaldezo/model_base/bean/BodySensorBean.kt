package com.jaldezo.model_base.bean

/**
 * 人体传感器MQ消息（设备状态上报或有人计数）
 */
data class BodySensorBean(
    var devId: String? = null,
    var deviceId: String? = null,
    var cmd: Int? = null,
    var alarmType: String? = null,
    var alarmValue: String? = null,
    // 有人数量，无 cmd/alarmType 的消息携带
    var count: Int = 0
)
