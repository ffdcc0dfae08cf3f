/*
 * Holds today's behaviour report: a total, the daily entries, which start as an empty list, and
 * reportData typed Any, so its shape is left to whatever fills it.
 */
package com.jaldezo.model_base.bean

/**
 * 跌倒雷达 今日行为报告
 */
data class BehaviorReportToDayBean(
    var total: Int = 0,
    var list: MutableList<ListDTO> = mutableListOf(),
    var reportData: Any? = null
) {
    /** 每日报告：类别、日期、如厕时长/平均时长/最长时长，以及健康提示 */
    data class ListDTO(
        var dailyCategory: String? = null,
        var dailyDate: String? = null,
        var useBathroomTimeLength: String? = null,
        var useBathroomAvgTime: String? = null,
        var maxUseBathroomTimeLength: String? = null,
        var healthTip: HealthTip? = null
    ) {
        data class HealthTip(
            var title: String? = null,
            var content: String? = null
        )
    }
}
