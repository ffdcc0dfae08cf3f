/*
 * Groups automatic scenes, one-click scenes and rooms; any of the three lists may be null.
 */
package com.jaldezo.model_base.bean

data class FourInchSceneShowResponse(
    val automaticSceneList: List<SceneContactBean>?,// 自动化的场景或者联动
    val oneClickExecutionSceneList: List<SceneContactBean>?,//一键执行的场景
    val roomList:List<RoomBean>?//房间列表
)
