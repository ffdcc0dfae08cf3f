/*
 * Carries one entry of a room edit. Depending on the constructor used, it is either a device with
 * its room and in-room order, or a room with its order and uuid. Any field a constructor does not
 * set keeps null, false or 0.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

/**
 * 编辑房间 保存设备和房间的顺序
 */
class EditDeviceOrSceneBean : Serializable {

    var uuid : String? = null

    var roomId : String? = null
    var roomOrderNum  = 0
    var combinationBed = false
    var groupDevice = false//是不是组名
    var deviceId : String? = null

    var roomOrderNumDev  = 0//设备在房间的顺序

    constructor(combinationBed: Boolean, groupDevice: Boolean, deviceId: String?, roomId: String?, roomOrderNumDev : Int) {
        this.combinationBed = combinationBed
        this.groupDevice = groupDevice
        this.deviceId = deviceId
        this.roomId = roomId
        this.roomOrderNumDev = roomOrderNumDev
    }


    constructor(combinationBed: Boolean, groupDevice: Boolean, deviceId: String?) {
        this.combinationBed = combinationBed
        this.groupDevice = groupDevice
        this.deviceId = deviceId
    }


    constructor(roomId: String?, roomOrderNum: Int, uuid: String?) {
        this.roomId = roomId
        this.roomOrderNum = roomOrderNum
        this.uuid = uuid
    }

    /**
     * Only uuid is set; the room and device fields stay null and the order numbers stay 0.
     */
    constructor(uuid: String?) {
        this.uuid = uuid
    }

}
