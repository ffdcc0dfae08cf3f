/*
 * A mutable sort record in which orderNum defaults to 0 when it is never set.
 */
package com.jaldezo.model_base.bean

/**
 * 四寸屏 设备/场景（id）或快捷方式（uuid）的排序项与排序号（大的在前）
 */
class DeviceScenesSort {
    var id: String? = null
    var orderNum: Int = 0
    var uuid: String? = null
}
