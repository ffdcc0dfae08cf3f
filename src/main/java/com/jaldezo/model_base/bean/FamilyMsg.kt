package com.jaldezo.model_base.bean

/**
 * 设备消息（传感器触发记录）
 */
data class FamilyMsg(
    var id: String? = null,
    var content: String = "",
    var createTime: Long = 0
)
