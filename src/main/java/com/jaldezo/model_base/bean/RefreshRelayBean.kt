package com.jaldezo.model_base.bean

/**
 * MQ 281/282：继电器名称或开关状态刷新
 */
data class RefreshRelayBean(
    var cmd: Int = 0,
    var deviceId: String = "",
    var code: String? = null,
    var switchName: String? = null,
    var switchValue: String? = null
)
