package com.jaldezo.model_base.bean

import java.io.Serializable

/**
 * 多路开关的一路按键（场景动作、定时里选择）
 */
data class SwitchBean(
    var key: String? = null,
    var keyName: String? = null,
    var value: String? = null
) : Serializable
