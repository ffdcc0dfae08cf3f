package com.jaldezo.model_base.bean

/**
 * 跌倒雷达 如厕次数/时长统计
 */
data class BehaviorUseBathroomTotalBean(
    var reportData: MutableList<Any>? = null
)
