/*
 * Holds one device user's credential counts and ids, schedule and device details as a Serializable
 * record that a multi-type list adapter can render.
 */
package com.jaldezo.model_base.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable
import java.util.ArrayList

/**
 * A multi-item adapter reads itemType to choose the row layout for this entry. The var fields can
 * be reassigned after construction, while the val fields stay fixed. isExpired starts false unless
 * it is passed in. Java serialization of an instance also serializes date and every time entry, so
 * those types must be serializable too.
 */
data class DeviceUserBean(
        val bluetooth: Int,
        val bluetoothId: Int,
        val card: Int,
        val cardId: Int,
        val count: Int,
        val date: Date,
        val face: Int,
        val faceId: Int,
        val palmarVein: Int,
        val palmarVeinId: Int,
        val ffinger: Int,
        val ffingers: ArrayList<Int>,
        val fingers: ArrayList<Int>,
        val finger: Int,
        val passwd: Int,
        val passwdId: Int,
        val remainder: Int,
        val time: List<Time>,
        val userId: Int,
        val userNote: String,
        val userType: Int,
        var blueType: String,// 设置类型
        var bluetoothValue: String,// 蓝牙返回值
        var userLimit: String,
        var period: String?,// 有效时间
        var sensitivity: String,// 敏感度
        var deviceId: String,// 设备id，
        var deviceName: String,// 设备名称
        var devType: String,// 设备类型，
        var isExpired: Boolean=false,// 是否已经过期
        var verdor_name: String,// 厂商名称
        override val itemType: Int)
    : Serializable, MultiItemEntity
