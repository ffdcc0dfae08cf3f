package com.jaldezo.model_base.bean

import java.io.Serializable

/**
 * 四寸屏 可关联的场景
 */
data class SceneContactBean(
    var id: String? = null,
    var sceneId: Long? = null,
    var uuid: String? = null,
    var sceneName: String? = null,
    var roomId: Long? = null,
    var roomName: String? = null,
    var status: String? = null,
    var isSelect: Boolean = false,
    var triggerMode: Int = 0,
    var timeTasks: List<TimeTask>? = null,
    var triggerList: List<Trigger>? = null,
    var executionActionList: List<ExecutionAction>? = null
) : Serializable
