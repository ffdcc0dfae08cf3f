package com.jaldezo.model_base.bean

/**
 * 跌倒雷达 今日行为报告
 */
data class BehaviorReportToDayBean(
    var total: String? = null,
    var list: MutableList<Any>? = null,
    var reportData: Any? = null
)
