package com.jaldezo.model_base.bean

/**
 * 空调伴侣每日用电量
 */
data class AcpDailyElectricityBean(
    var date: String? = null,
    var value: String? = null
)
