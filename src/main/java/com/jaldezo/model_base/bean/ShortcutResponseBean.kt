package com.jaldezo.model_base.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 四寸屏 快捷方式（设备或场景）
 */
data class ShortcutResponseBean(
    var id: String = "",
    var type: String? = null,
    var name: String? = null,
    var img: String? = null,
    var roomId: String? = null,
    var roomName: String? = null,
    var uuid: String = "",
    var devType: String = "",
    var onOff: Int = 0,
    var isOnline: Int = 0,
    var executionActionList: List<ExecutionAction>? = null
) : MultiItemEntity {
    /** 2 场景, 1 设备, -1 空位（列表里插入的占位项没有 type） */
    override val itemType: Int
        get() = when (type) {
            "scene" -> 2
            "device" -> 1
            else -> -1
        }
}
