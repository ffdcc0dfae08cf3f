package com.jaldezo.model_base.bean

import java.io.Serializable

/**
 * 跌倒雷达 开关（报警记录、行为报告）
 */
data class PreventFallBean(
    var deviceId: String? = null,
    var alarmRecord: AlarmRecord? = null,
    var behaviorReport: BehaviorReport? = null,
    // 告警状态与有人状态
    var warningState: Int = 0,
    var havePeopleState: Int = 0
) : Serializable {
    // 最近一条报警记录
    data class AlarmRecord(var dateTime: String? = null, var contents: String? = null) : Serializable

    // 最近一条行为报告
    data class BehaviorReport(var dateTime: String? = null, var contents: String? = null) : Serializable
}
