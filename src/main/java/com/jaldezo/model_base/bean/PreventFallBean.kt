package com.jaldezo.model_base.bean

/**
 * 跌倒雷达 开关（报警记录、行为报告）
 */
data class PreventFallBean(
    var deviceId: String? = null,
    var alarmRecord: Int = 0,
    var behaviorReport: Int = 0
)
