/*
 * Holds one scent alarm record with its device, channel, timing and display fields. Every property
 * is mutable and defaulted, so an instance can be built empty and filled in later. Serializable
 * lets it travel through Java serialization.
 */
package com.jaldezo.model_base.bean.scent

import java.io.Serializable

/**
 * Equality, hashing and copy cover all seventeen properties; times and life stay unparsed strings.
 */
data class ScentAlarmBean(
    var alarmEndTime: String? = null,
    var alarmStartTime: String? = null,
    var alarmStatus: Int = 0,
    var alarmType: Int = 0,
    var alarmTypeName: String? = null,
    var deviceId: String? = null,
    var deviceType: Int = 0,
    var id: String? = null,
    var life: String? = null,
    var name: String? = null,
    var recoFlag: Int = 0,
    var scentChannel: String? = null,
    var scentColor: String? = null,
    var scentImg: String? = null,
    var scentName: String? = null,
    var scentNo: Int = 0,
    var updateTime: String? = null

) : Serializable
