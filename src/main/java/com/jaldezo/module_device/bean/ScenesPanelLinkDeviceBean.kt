/*
 * Serializable record linking one panel page, identified by uuid, position and key code, to its
 * parent device and bound device.
 */
package com.jaldezo.module_device.bean

import com.jaldezo.model_base.bean.DeviceRoughBean

import java.io.Serializable

data class ScenesPanelLinkDeviceBean(
    val uuid: String?,//对应的面板页面的代表唯一ID
    val pos: Int?,//对应的面板页面位置索引
    val code: Int?,//对应的面板页面每个按键代表的含义
    val zDeviceId: String?,//父设备ID
    val dev: DeviceRoughBean?,
    val panelPosition: Int,//面板位置
) : Serializable
