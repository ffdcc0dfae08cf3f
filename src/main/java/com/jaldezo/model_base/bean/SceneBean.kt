/*
 * Holds one scene, with its room, actions, triggers and timed tasks, plus mutable list-display
 * state (status, selection, open flag, device count, click time), and is Serializable so it can be
 * passed whole through Java serialization.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

data class SceneBean(
    val roomName: String,
    val sceneName: String,
    var status: String,
    val createTime: String? = null,
    val deviceId: String? = null,
    val editFlag: Int? = null,
    val executionActionList: List<ExecutionAction>? = null,
    val isAF: String? = null,
    val isInvalid: Any? = null,
    val orderNumRoomScene: Int? = null,
    val orderNumScene: Int? = null,
    val roomId: Long? = null,
    val sceneId: Long? = null,
    val sceneImg: String? = null,
    val timeTasks: List<TimeTask>? = null,
    val triggerList: List<Trigger>? = null,
    val triggerMode: Int? = null,
    val uuid: String? = null,

    var itemClickTime: Long = 0, // item 点击时间
) : Serializable {
    //设备数量
    var deviceCount = 0

    //是否被选中了
    var isCheck = false

    var isOpen = false

    /**
     * Names over 6 characters are cut to their first 6 plus "...": "LivingRoomNight" becomes
     * "Living...", while "Sleep" stays as it is.
     */
    val limitsceneName get() = if (sceneName.length > 6) {
        sceneName.substring(0, 6) + "..."
    } else sceneName

}
