package com.jaldezo.model_base.bean

/**
 * 多控关联：按房间的可选开关设备
 */
data class TyMultiRoomBean(
    var roomId: String? = null,
    var roomName: String? = null,
    var deviceList: MutableList<DeviceListBean>? = null
) {
    data class DeviceListBean(
        var deviceId: String? = null,
        var deviceName: String? = null,
        var devMultikeyList: MutableList<Any>? = null
    )
}
