package com.jaldezo.model_base.bean

/**
 * 猫眼 夜视模式设置
 */
data class LsNightVersionBean(
    var deviceId: String? = null,
    var nightVision: Int = 0,
    /** 当前夜视 ev 值，0 表示未设置 */
    var current: Int = 0,
    /** 默认夜视 ev 值 */
    var defaultValue: Int = 0
)
