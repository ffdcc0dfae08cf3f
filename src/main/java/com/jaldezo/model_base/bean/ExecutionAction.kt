package com.jaldezo.model_base.bean

import java.io.Serializable

/**
 * Description: 场景联动执行动作的实体
 */
data class ExecutionAction(
    val actionExplainStr: String,
    val deviceId: String,
    val deviceImg: String,
    val id: Int,
    val imgUrl: String,
    val sceneId: String,
    val sceneUuid: String,
    val switchName: String,
    val zkDeviceId: String? = null,
) : Serializable
