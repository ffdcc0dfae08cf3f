/*
 * Groups rooms with shortcut devices and scenes; every list is nullable.
 */
package com.jaldezo.model_base.bean

data class FourInchShortcutOptionBean(
    val roomList:List<RoomBean>?,//房间列表
    val shortcutDeviceList: List<DeviceContactBean>?,
    val shortcutSceneList: List<SceneContactBean>?
)
