/*
 * Serializable record pairing a scene with the panel position it is linked to.
 */
package com.jaldezo.module_device.bean

import com.jaldezo.model_base.bean.SceneBean

import java.io.Serializable

data class ScenesPanelLinkSceneBean(
    val scene: SceneBean,
    val panelPosition: Int,//面板位置
) : Serializable
