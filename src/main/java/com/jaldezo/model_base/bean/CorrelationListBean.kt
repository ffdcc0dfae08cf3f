package com.jaldezo.model_base.bean

/**
 * 四寸屏 可关联的房间、设备、场景
 */
data class CorrelationListBean(
    var roomList: List<RoomBean> = emptyList(),
    var deviceList: MutableList<DeviceRoughBean>? = null,
    var correlationDeviceVOList: List<DeviceContactBean> = emptyList(),
    var shortcutDeviceList: MutableList<DeviceRoughBean>? = null,
    var automaticSceneList: MutableList<SceneContactBean>? = null,
    var oneClickExecutionSceneList: MutableList<SceneContactBean>? = null
)
