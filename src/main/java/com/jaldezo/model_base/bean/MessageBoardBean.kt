package com.jaldezo.model_base.bean

/**
 * 门铃留言板（文字或语音）
 */
data class MessageBoardBean(
    var id: String? = null,
    var message: String? = null,
    var messageType: Int = 0,
    var duration: Int = 0,
    var url: String? = null,
    var messageId: Long = 0,
    var voiceUrl: String? = null,
    var updateTime: String? = null
)
