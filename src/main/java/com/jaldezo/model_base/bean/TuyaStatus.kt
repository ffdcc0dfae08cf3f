/*
 * Mutable holder for a device's reported state: identifiers plus a list of code/value status
 * entries, and for a dual socket the left and right device IDs with their online flags. The fields
 * start as null or -1 until they are filled.
 */
package com.jaldezo.model_base.bean

class TuyaStatus {

    var dataId // 数据ID
            : String? = null
    var devId // 设备ID
            : String? = null
    var productKey: String? = null
    var status // 状态集合
            : List<Status>? = null
    var bizCode // 业务标志
            : String? = null


    /**
     * 双联插座的左右设备
     */
    var deviceIdLeft: String? = null
    var deviceIdLeftOnline = -1
    var deviceIdRight: String? = null
    var deviceIdRightOnline = -1

    /**
     * Because Status is an inner class, each instance needs an enclosing TuyaStatus to be created.
     */
    inner class Status {

        var code: String? = null //设备功能标识符
        var t: Long = 0
        var value: Any? = null //设备当前状态


        override fun toString(): String {
            return "Status(code=$code, t=$t, value=$value)"
        }

    }

    override fun toString(): String {
        return "TuyaStatus(dataId=$dataId, devId=$devId, productKey=$productKey, status=$status, bizCode=$bizCode, deviceIdLeft=$deviceIdLeft, deviceIdLeftOnline=$deviceIdLeftOnline, deviceIdRight=$deviceIdRight, deviceIdRightOnline=$deviceIdRightOnline)"
    }

}
