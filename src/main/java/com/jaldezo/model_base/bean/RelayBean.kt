package com.jaldezo.model_base.bean

/**
 * 四寸屏 继电器开关
 */
data class RelayBean(
    var deviceId: String = "",
    var deviceName: String? = null,
    var value: Boolean = false,
    var zkDeviceId: String = "",
    var devType: String = "",
    var code: String? = null,
    var switchName: String? = null,
    var switchValue: String? = null
)
