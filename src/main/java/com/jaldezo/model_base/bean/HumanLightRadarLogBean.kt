package com.jaldezo.model_base.bean

import java.io.Serializable

/**
 * 人体存在/光照雷达 日志
 */
data class HumanLightRadarLogBean(
    var content: String? = null,
    var showTime: String? = null
) : Serializable
