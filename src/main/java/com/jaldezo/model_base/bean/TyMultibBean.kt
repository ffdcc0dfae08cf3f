package com.jaldezo.model_base.bean

/**
 * 多控组
 */
data class TyMultibBean(
    var groupId: String? = null,
    var subDevList: MutableList<SubDevListBean>? = null
) {
    data class SubDevListBean(
        var subDeviceId: String? = null,
        var subDeviceName: String? = null,
        var subDeviceImg: String? = null,
        var code: String? = null,
        var codeDesc: String? = null
    )
}
