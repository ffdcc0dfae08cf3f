package com.jaldezo.model_base.bean

/**
 * 彩灯常用颜色
 */
data class RGBCommonColorsBean(
    var id: String? = null,
    var color: String? = null,
    var colorValue: String? = null,
    var HSV: String? = null,
    var brightness: Int = 0,
    var saturation: Int = 0,
    var convertValue: String? = null,
    var convertBrightValue: String? = null
)
