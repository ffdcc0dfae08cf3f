/*
 * Describes one device as used in a linked scene, with its identifiers, room, state and configured
 * actions, and offers three ways to copy it. clone is a shallow Object.clone copy of every field.
 * clone1 builds a new device from a subset of fields, swaps in fixed action lists and forces the
 * delay to "0". cloneForAction copies almost everything and attaches a single given action. In all
 * three, lists and nested objects are shared by reference with the source and are never copied.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * 联动场景设备
 */
class SceneDevice : Serializable, Cloneable {

    var devType: String?= null//设备类别
    var productType:String?=null
    var detailType:String?=null
    var deviceVoiceType: String ?= null//语音播报设备名称
    var deviceCanDo: String ?= null//场景可配置动作
    var firmwareVersion: String ?= null
    var deviceMultiKeyList: List<SwitchBean>?= null//双控设备
    /**
     * Starts as an empty list, while actionExplainList starts as null; clone1 replaces both with
     * fresh one-element lists.
     */
    var actionExplain : List<ActionExplain>?= ArrayList()
    var actionExplainList: ArrayList<ActionExplain>?= null
    /**
     * Starts empty; cloneForAction fills a copy with exactly the one action passed in.
     */
    var scenActionExplain: List<ScenActionExplain>?= ArrayList()
    var alarmParams: String?= null
    var online: Int = 0
    var deviceId: String?= null
    var deviceIdLeft: String?= null//左边的ID
    var deviceIdRight: String?= null//右边的Id
    var deviceName: String?= null
    var bindId: String?= null//房间ID
    var deviceImg: String?= null
    var onoff: Int = 0
    var capsuleInfoDetailList:List<SceneAction.CapsuleInfoDetailListBean>?= null
    var createTime: Long = 0
    var orderNum: Int= 0
    var delayTime: String? =null
    var IsSelect: Boolean = false
    var afSceneUuid: String ?= null //联动场景的uuid
    var groupDevice: Int = 0
    var roomId: Long = 0
    var roomName: String? = null
    var newAgreement:Boolean=false
    var direction:String?=null
    var bedType:Int=0
    var mcuHotNum: Int = 0
    /**
     * Neither clone1 nor cloneForAction copies this, so their copies always start at -1.
     */
    var learnState: Int = -1 // -1未学习  0 学习时间倒计时  1 学习成功， 2排插学习成功

    /**
     * Lists every field except detailType and mcuHotNum; null strings appear as the text null, and
     * lists print through their own toString.
     */
    override fun toString(): String {
        return "SceneDevice{" +
                "devType='" + devType + '\''.toString() +
                "productType='" + productType + '\''.toString() +
                ", deviceVoiceType='" + deviceVoiceType + '\''.toString() +
                ", deviceCanDo='" + deviceCanDo + '\''.toString() +
                ", firmwareVersion='" + firmwareVersion + '\''.toString() +
                ", deviceMultiKeyList=" + deviceMultiKeyList +
                ", actionExplainList=" + actionExplainList +
                ", alarmParams='" + alarmParams + '\''.toString() +
                ", online=" + online +
                ", deviceId='" + deviceId + '\''.toString() +
                ", devideviceIdLeftceId='" + deviceIdLeft + '\''.toString() +
                ", deviceIdRight='" + deviceIdRight + '\''.toString() +
                ", deviceName='" + deviceName + '\''.toString() +
                ", bindId='" + bindId + '\''.toString() +
                ", deviceImg='" + deviceImg + '\''.toString() +
                ", onoff=" + onoff +
                ", createTime=" + createTime +
                ", orderNum=" + orderNum +
                ", delayTime='" + delayTime + '\''.toString() +
                ", actionExplain=" + actionExplain +
                ", scenActionExplain=" + scenActionExplain +
                ", IsSelect=" + IsSelect +
                ", afSceneUuid='" + afSceneUuid + '\''.toString() +
                ", groupDevice=" + groupDevice +
                ", roomId=" + roomId +
                ", roomName='" + roomName + '\''.toString() +
                ", newAgreement='"+newAgreement+'\''.toString()+
                ", direction='"+direction+'\''.toString()+
                ", bedType="+bedType+
                ", capsuleInfoDetailList="+capsuleInfoDetailList+
                ", learnState="+learnState+
                '}'.toString()
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone works here because the class implements Cloneable; the copy is shallow, so
        // it shares all list references with the original, and callers must cast the Any result.
        return super.clone()
    }

    /**
     *
     *  卧室-在离床动作不触发开关动作时的延时时间需改为0
     */
    fun clone1(): SceneDevice {
        // Fields not assigned below keep their defaults in the copy: productType, detailType,
        // firmwareVersion and deviceMultiKeyList stay null, createTime, orderNum and groupDevice
        // stay 0, scenActionExplain stays an empty list and learnState stays -1.
        val cloneable = SceneDevice()
        cloneable.afSceneUuid=afSceneUuid
        cloneable.devType = devType
        cloneable.deviceVoiceType = deviceVoiceType
        cloneable.deviceCanDo = deviceCanDo
        // The source's actions are not carried over; the copy gets one new ActionExplain whose act
        // is set to "fall".
        var actionsList: ArrayList<ActionExplain> = ArrayList(1)
        var actionExplain1 = ActionExplain()
        actionExplain1?.act = "fall"//不在离床上盖开关触发
        actionsList.add(actionExplain1)
        cloneable.actionExplain = actionsList
        // Likewise holds one new ActionExplain with nothing set, whatever the source's list
        // contains.
        var actionExplainList: ArrayList<ActionExplain> = ArrayList(1)
        var actionExp = ActionExplain()
        actionExplainList.add(actionExp)
        cloneable.actionExplainList = actionExplainList
        cloneable.alarmParams = alarmParams
        cloneable.online = online
        cloneable.deviceId = deviceId
        cloneable.deviceIdLeft = deviceIdLeft
        cloneable.deviceIdRight = deviceIdRight
        cloneable.deviceName = deviceName
        cloneable.bindId = bindId
        cloneable.deviceImg = deviceImg
        cloneable.onoff = onoff
        cloneable.IsSelect = IsSelect
        cloneable.delayTime = "0"   //0s 执行动作
        cloneable.roomId = roomId
        cloneable.roomName = roomName
        cloneable.newAgreement  = newAgreement
        cloneable.bedType = bedType
        cloneable.direction = direction
        // Same list reference as the source, so changing its contents affects both devices.
        cloneable.capsuleInfoDetailList = capsuleInfoDetailList
        cloneable.mcuHotNum = mcuHotNum
        return cloneable

    }

    /**
     * Copies every field except actionExplain, actionExplainList and learnState, which keep their
     * defaults; calling it once per ScenActionExplain gives one device per action, each holding
     * only that action.
     */
    fun cloneForAction(action: ScenActionExplain): SceneDevice {
        val cloneable = SceneDevice()
        cloneable.devType = devType
        cloneable.detailType = detailType
        cloneable.productType = productType
        cloneable.deviceVoiceType = deviceVoiceType
        cloneable.deviceCanDo = deviceCanDo
        cloneable.firmwareVersion = firmwareVersion
        cloneable.deviceMultiKeyList = deviceMultiKeyList
        cloneable.alarmParams = alarmParams
        cloneable.online = online
        cloneable.deviceId = deviceId
        cloneable.deviceIdLeft = deviceIdLeft
        cloneable.deviceIdRight = deviceIdRight
        cloneable.deviceName = deviceName
        cloneable.bindId = bindId
        cloneable.deviceImg = deviceImg
        cloneable.onoff = onoff
        cloneable.createTime = createTime
        cloneable.orderNum = orderNum
        cloneable.delayTime = delayTime
        cloneable.IsSelect = IsSelect
        cloneable.afSceneUuid = afSceneUuid
        cloneable.groupDevice = groupDevice
        cloneable.roomId = roomId
        cloneable.roomName = roomName
        cloneable.newAgreement = newAgreement
        cloneable.direction = direction
        cloneable.bedType = bedType
        cloneable.capsuleInfoDetailList = capsuleInfoDetailList
        cloneable.mcuHotNum = mcuHotNum
        // A new one-element list, so the source device's scenActionExplain is left untouched.
        cloneable.scenActionExplain = arrayListOf<ScenActionExplain>(action)
        return cloneable
    }
}
