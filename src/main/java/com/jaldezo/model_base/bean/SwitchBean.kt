package com.jaldezo.model_base.bean

import java.io.Serializable

/**
 * 多路开关的一路按键（场景动作、定时里选择）
 */
data class SwitchBean(
    var key: String? = null,
    var keyName: String? = null,
    var value: String? = null
) : Serializable {
    /** 场景里显示的按键名：有名称用名称，否则用按键 code */
    fun convertResult(): String = if (!keyName.isNullOrEmpty()) keyName!! else key ?: ""
}
