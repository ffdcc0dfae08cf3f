package com.jaldezo.model_base.bean

import java.io.Serializable

/**
 * 四寸屏 可关联的场景
 */
data class SceneContactBean(
    var id: String? = null,
    var sceneName: String? = null,
    var roomId: String? = null,
    var roomName: String? = null,
    var status: Int = 0,
    var isSelect: Boolean = false,
    var timeTasks: MutableList<Any>? = null,
    var triggerList: MutableList<Any>? = null,
    var executionActionList: MutableList<Any>? = null
) : Serializable
