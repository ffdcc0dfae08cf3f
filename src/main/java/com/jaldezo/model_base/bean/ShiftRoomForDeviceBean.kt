/*
 * Serializable record that ties a device id to a room, with its order in that room and two flags.
 * The three-argument constructor leaves roomId null and roomOrderNumDev at 0. Neither constructor
 * sets roomName, so roomName stays null until it is assigned.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

/**
 * 设备信息实体类
 */
class ShiftRoomForDeviceBean : Serializable {
    var combinationBed = false
    var groupDevice = false

    //设备对应的Id
    var deviceId: String? = null

    //房间Id
    var roomId: String? = null

    //房间名称
    var roomName: String? = null

    var roomOrderNumDev = 0

    constructor(combinationBed: Boolean, groupDevice: Boolean, deviceId: String?, roomId: String?, roomOrderNumDev: Int) {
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
}
