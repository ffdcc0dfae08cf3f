/*
 * Groups four device strings; only deviceId is a var and can change.
 */
package com.jaldezo.model_base.bean.jiguang

data class JiGuangData(
    var deviceId: String,
    val deviceType: String,
    val capabilityStr: String,
    val devType: String
)
