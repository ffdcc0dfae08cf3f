package com.jaldezo.model_base.bean

/**
 * 推荐房间（字典 default_recommend_room / recommend_room）
 */
data class DefaultRoom(
    var id: String? = null,
    var dicName: String = "",
    var dicValue: String? = null,
    var isCheck: Boolean = false
)
