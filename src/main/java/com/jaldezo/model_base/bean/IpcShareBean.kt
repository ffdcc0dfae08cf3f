package com.jaldezo.model_base.bean

/**
 * 摄像头可分享的家庭成员
 */
data class IpcShareBean(
    var memberId: Long? = null,
    var memberName: String? = null,
    var role: Int = 0,
    var checked: Int = 0
)
