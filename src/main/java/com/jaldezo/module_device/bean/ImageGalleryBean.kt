/*
 * One gallery entry; isChecked starts false, and url and name start null.
 */
package com.jaldezo.module_device.bean

/**
 * 多控开关画廊的一项：按键图片、按键名称，以及是否为当前选中的按键
 */
class ImageGalleryBean {
    var url: String? = null
    var name: String? = null
    var isChecked: Boolean = false
}
