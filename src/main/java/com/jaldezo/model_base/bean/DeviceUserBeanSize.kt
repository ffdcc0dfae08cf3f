/*
 * Holds one device user's access data: IDs per unlock method, flags for which methods the user
 * has, remaining valid and invalid counts, time limits, scenes and device capability. Every field
 * is mutable and starts as zero, empty, false or null, so a new instance is empty but usable.
 */
package com.jaldezo.model_base.bean

import com.jaldezo.model_base.util.capability.Capability
import java.io.Serializable

/**
 * 设备用户信息
 */
class DeviceUserBeanSize : Serializable{
    var count = 0               // 剩余无效次数
    var remainder = 0             //剩余有效次数
    var cardId = 0              // 卡设备id
    var faceId = 0              // 人脸设备id
    var passwdId = 0            // 密码设备id
    var bluetoothId = 0         // 蓝牙设备id
    var palmarVeinId = 0         // 掌静脉设备ID
    var type: String = ""
    var deviceId: String = ""
    var deviceName: String = ""
    var userNote: String = ""
    /**
     * Date resolves to a type in this package, not java.util.Date, because neither is imported.
     * Date, Time, SceneList and Capability must be Serializable, or serializing this bean while
     * one of those fields is non-null throws NotSerializableException.
     */
    var date: Date? = null
    var userId = 0
    var userType = 0
    var face : Int = 0//是否拥有人脸
    var finger: Int = 0//是否拥有指纹
    var palmarVein: Int = 0//掌静脉
    var card = 0//是否拥有卡
    var bluetooth = 0//是否拥有手机蓝牙
    var blueType = ""//蓝牙类型
    var passwd = 0//是否拥有密码
    var time: MutableList<Time>? = null
    var isExpired = false//是否过期
    var sensitivity : String = ""
    var bluetoothValue : String = ""
    var userLimit : String = "" //开门类型
    var period : String = ""
    var devType : String = ""
    var verdor_name = ""
    var sceneList : ArrayList<SceneList>? = null
    var fingers : ArrayList<Int>? = null    //已配置上限指纹
    var ffinger : Int = 0                   //FV底座 指纹可配置指纹上限
    var ffingers : ArrayList<Int>? = null    //已配置上限FV指纹
    var capabilityBean : Capability? = null     //设备能力
}
