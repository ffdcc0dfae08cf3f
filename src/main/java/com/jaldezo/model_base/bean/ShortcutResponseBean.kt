package com.jaldezo.model_base.bean

/**
 * 四寸屏 快捷方式（设备或场景）
 */
data class ShortcutResponseBean(
    var id: String? = null,
    var itemType: Int = 0,
    var name: String? = null,
    var img: String? = null,
    var roomName: String? = null,
    var uuid: String? = null,
    var devType: String? = null,
    var onOff: String? = null,
    var isOnline: Int = 0,
    var executionActionList: MutableList<Any>? = null
)
