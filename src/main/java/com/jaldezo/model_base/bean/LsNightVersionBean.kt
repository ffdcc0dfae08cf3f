package com.jaldezo.model_base.bean

/**
 * 猫眼 夜视模式设置
 */
data class LsNightVersionBean(
    var deviceId: String? = null,
    var nightVision: Int = 0
)
