/*
 * Holds one scene action as a flat set of nullable fields covering remote and infrared ids,
 * command data, device settings and playback options. Every field starts as null and callers set
 * each one directly; nothing here checks or links fields to each other. Because the class is
 * Serializable and Cloneable, an instance can be passed whole or copied with clone.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

class ActionExplain : Serializable, Cloneable {
    var key:Any? = null

    var remote_id:String? = null
    var infrared_id:String? = null
    var act: String? = null

    var value: Any? =null

    var convertValue:Any? =null
    var convertBrightValue:Any? =null
    var wind: Int? =null
    var direction: String? =null
    var brightValue: Int? =null

    var actionDesc: String? =null
    var triggerValData: List<ScenesActValue>? =null
    var msgStr:String? =null

    var code:Any? =null
    var valueOther: String? =null

    var functionKey: String? =null
    var infraredDeviceType: String? =null

    var order: Int? =null

    var uuid: String? =null
    var firmwareVersion: String? =null
    var mac: String? =null
    var tid: Int? =null
    var rid: String? =null
    var mode: Int? =null
    var speed: Int? =null

    var temp: Int? =null
    var windUd: Int? =null
    var windLr: Int? =null
    var power: Int? =null
    var rcCmdType: Int? =null
    var cmdName: String? =null
    var cmdValue: String? =null
    var reqType: Int? =null


    var learnId: Long? = null

    var duration: Int? =null       //情景延时
    var playTime: Int? =null         //设备定时器
    var playEffect: Int? =null         //设备氛围灯灯效
    var effectTime: Int? =null         //设备氛围灯灯效持续时间
    var playMode: Int? =null           //设备播放情景类型
    var zkDeviceName: String? =null    //中科设备名称
    var volume: Int? =null                   //设备音量
    var zkDeviceId: String? =null      //中科设备id
    var musicTotalDuration: Int? =null      //设备音乐总时长
    var playTimeType: Int? =null     //设备计时类型
    var customPlayTime: Int? =null   //设备自定义播放时间
    var workMode: String? = null     //情景预设

    /**
     * Uses Kotlin's nullable toString, so a null value gives the text "null" instead of an empty
     * string; a value of 25 gives "25".
     */
    public val valueStr:String
        get() {
            return  value.toString()
        }

    /**
     * Object.clone copies field by field, so the copy shares the same triggerValData list and any
     * object held in key, value, code or convertValue, and changing those through the copy also
     * changes the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * The field list is written by hand, so a newly added property appears here only if it is also
     * added to this string.
     */
    override fun toString(): String {
        return "ActionExplain(key=$key, remote_id=$remote_id, infrared_id=$infrared_id, act=$act, value=$value, convertValue=$convertValue, wind=$wind, direction=$direction, brightValue=$brightValue, actionDesc=$actionDesc, triggerValData=$triggerValData, msgStr=$msgStr, code=$code, valueOther=$valueOther, functionKey=$functionKey, infraredDeviceType=$infraredDeviceType, order=$order, uuid=$uuid, firmwareVersion=$firmwareVersion, mac=$mac, tid=$tid, rid=$rid, mode=$mode, speed=$speed, temp=$temp, windUd=$windUd, windLr=$windLr, power=$power, rcCmdType=$rcCmdType, cmdName=$cmdName, cmdValue=$cmdValue, reqType=$reqType, duration=$duration, playTime=$playTime, playEffect=$playEffect, effectTime=$effectTime, playMode=$playMode, zkDeviceName=$zkDeviceName, volume=$volume, zkDeviceId=$zkDeviceId, musicTotalDuration=$musicTotalDuration, playTimeType=$playTimeType, customPlayTime=$customPlayTime, workMode=$workMode), learnId=$learnId)"
    }
}
