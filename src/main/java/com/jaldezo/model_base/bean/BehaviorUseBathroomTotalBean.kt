package com.jaldezo.model_base.bean

/**
 * 跌倒雷达 如厕次数/时长统计
 */
data class BehaviorUseBathroomTotalBean(
    var reportData: MutableList<ReportDataDTO>? = null
) {
    /** 图表的一个点：日期与数值 */
    data class ReportDataDTO(
        var date: String = "",
        var value: Float = 0f
    )
}
