/*
 * Serializable, mutable record of one device report or control message under the new protocol. It
 * carries header fields, device state, the control command, alarm data and mode data, and toString
 * prints every field.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or removing
 * a field stops older serialized copies from being read.
 */
class TuyaStatusBean : Serializable {
    //新协议上报数据时  产生数据结构
    var cmd = 0
    var ack = 0
    var devType: String? = null
    var devId: String? = null
    var vendor: String? = null
    var seqId: Long = 0

    /**
     * 以下参数 根据业务需求定义
     */
    var value: String? = null //设备状态
    var time: Long? = null

    var opValue //控制命令
            : String? = null
    var opType: String? = null
    var note //控制帧频率
            : String? = null

    var alarmFlag = 0 // 0 无报警  1报警
    var alarmType: String? = null
    var alarmValue //报警图
            : String? = null

    // 帘子电机 模式
    var windowMode: String? = null

    //车位显示
    var convertValue: String? = null

    override fun toString(): String {
        return "TuyaStatusBean(cmd=$cmd, ack=$ack, devType=$devType, devId=$devId, vendor=$vendor, seqId=$seqId, value=$value, time=$time, opValue=$opValue, opType=$opType, note=$note, alarmFlag=$alarmFlag, alarmType=$alarmType, alarmValue=$alarmValue, windowMode=$windowMode, convertValue=$convertValue)"
    }

}
