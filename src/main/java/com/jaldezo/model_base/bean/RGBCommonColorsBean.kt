package com.jaldezo.model_base.bean

/**
 * 彩灯常用颜色
 */
data class RGBCommonColorsBean(
    var id: Int = 0,
    var color: Int = 0,
    var colorValue: Int = 0,
    var HSV: FloatArray = FloatArray(3),
    var brightness: Int = 0,
    var saturation: Int = 0,
    var convertValue: Int = 0,
    var convertBrightValue: Int = 0
)
