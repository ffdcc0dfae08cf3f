package com.jaldezo.model_base.bean

import java.io.Serializable

/**
 * 人体存在/光照雷达 日志
 */
data class HumanLightRadarLogBean(
    var content: String? = null,
    var showTime: String? = null,
    // 日志主键，分页加载时作为游标
    var primaryId: Long = 0
) : Serializable
