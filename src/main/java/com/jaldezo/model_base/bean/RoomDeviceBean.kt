/*
 * Holds a device's name, id, image path, room name and membership flag.
 */
package com.jaldezo.model_base.bean

class RoomDeviceBean {
    var isIn = false
    val deviceName: String = "sadddddd"
    val deviceId: String = ""
    var imgPath: String = ""
    var roomName: String = "12345"
}
