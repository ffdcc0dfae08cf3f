/*
 * Tree for choosing switches to link: rooms, then devices, with each device optionally split into
 * keys through devMultikeyList. A device and each of its keys both carry checked and
 * checkedGroupName, so a multi-key device can mark its taken keys one by one.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

/**
 * 多控关联：按房间的可选开关设备
 */
data class TyMultiRoomBean(
    var roomId: String? = null,
    var roomName: String? = null,
    var roomList: MutableList<RoomListBean> = mutableListOf(),
    var deviceList: MutableList<DeviceListBean> = mutableListOf()
) : Serializable {
    /**
     * roomId here is a Long defaulting to 0, while the top-level roomId is a nullable String, so
     * matching the two needs a conversion.
     */
    data class RoomListBean(
        var roomId: Long = 0,
        var roomName: String? = null,
        var sort: Int = 0
    ) : Serializable

    /** checked 为 1 表示已在另一多控组（checkedGroupName）中 */
    data class DeviceListBean(
        var deviceId: String? = null,
        var deviceName: String? = null,
        var deviceImg: String? = null,
        var roomId: Long = 0,
        var code: String? = null,
        var checked: Int = 0,
        var checkedGroupName: String? = null,
        var devMultikeyList: MutableList<DevMultikeyListBean>? = null
    ) : Serializable {
        data class DevMultikeyListBean(
            var code: String? = null,
            var codeDesc: String? = null,
            var checked: Int = 0,
            var checkedGroupName: String? = null
        ) : Serializable
    }
}
