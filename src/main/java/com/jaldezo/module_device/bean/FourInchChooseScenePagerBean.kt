/*
 * Holds a RoomBean title with two separate mutable scene lists, one automatic and one for
 * one-click execution, as one Serializable unit.
 */
package com.jaldezo.module_device.bean

import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.SceneContactBean
import java.io.Serializable

data class FourInchChooseScenePagerBean(
    val automaticSceneList: MutableList<SceneContactBean>,
    val oneClickExecutionSceneList: MutableList<SceneContactBean>,
    val title: RoomBean
) : Serializable
