/*
 * One multi-control group, keyed by the owning device's key code. subDevList defaults to an empty
 * list, so a group with no members can be iterated without a null check.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

/**
 * 多控组：一个开关按键（code）对应一组，组内绑定的其他开关按键在 subDevList
 */
data class TyMultibBean(
    var groupId: String? = null,
    var groupDeviceId: String? = null,
    var groupDeviceName: String? = null,
    var groupDeviceImg: String? = null,
    var code: String? = null,
    var codeDesc: String? = null,
    var flag: Int = 0,
    var subDevList: MutableList<SubDevListBean> = mutableListOf()
) : Serializable {
    /**
     * subId is an Int defaulting to 0, while subDeviceId is a nullable String, so the two identify
     * a member in different ways.
     */
    data class SubDevListBean(
        var subId: Int = 0,
        var subDeviceId: String? = null,
        var subDeviceName: String? = null,
        var subDeviceImg: String? = null,
        var code: String? = null,
        var codeDesc: String? = null
    ) : Serializable
}
