package com.jaldezo.module_device.bean

import com.jaldezo.model_base.bean.RGBCommonColorsBean

/**
 * 白光常用色：getWhiteLight 返回的条目与彩灯常用色同一结构
 */
typealias DeviceWhiteLightDTO = RGBCommonColorsBean
