package com.jaldezo.model_base.bean

/**
 * 家庭成员详情（角色、备注、可用设备和场景）
 */
data class FamilyMemberBean(
    var memberId: String? = null,
    var memberName: String? = null,
    var phone: String? = null,
    var headImg: String? = null,
    var note: String? = null,
    var role: Int = 0,
    var deviceCount: Int = 0,
    var sceneCount: Int = 0,
    var deviceList: MutableList<DeviceRoughBean>? = null,
    var sceneList: MutableList<SceneBean>? = null
)
