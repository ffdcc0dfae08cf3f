package com.jaldezo.model_base.bean

/**
 * 跌倒雷达 开关（报警记录、行为报告）
 */
data class PreventFallBean(
    var deviceId: String? = null,
    var alarmRecord: Int = 0,
    var behaviorReport: Int = 0,
    // 告警状态与有人状态
    var warningState: Int = 0,
    var havePeopleState: Int = 0
)
