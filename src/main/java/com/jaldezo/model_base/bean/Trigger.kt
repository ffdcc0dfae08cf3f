/*
 * Immutable serializable record tying a scene to a device switch, with display text and images.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

data class Trigger(
    val actionExplainStr: String,
    val deviceId: String,
    val deviceImg: String,
    val id: Int,
    val imgUrl: String,
    val sceneId: String,
    val sceneUuid: String,
    val switchName: String
):Serializable
