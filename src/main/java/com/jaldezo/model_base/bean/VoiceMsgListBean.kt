/*
 * Describes one scheduled voice message for a device, with its effective date, time window, audio
 * URL, enable flag and target users. The outer class and the nested user class are both
 * Serializable, so a message can be passed whole with its user list.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

/**
 * messageType defaults to -1 and playAudio to false when not passed.
 */
data class VoiceMsgListBean(
    var id: Long,
    var deviceId: String,
    var effectiveDate: String,
    var timeStart: String,
    var timeEnd: String,
    var messageType: Int = -1,
    var duration: Long,
    var voiceUrl: String,
    var isEnable: Int,
    var userList: List<UserInfo>,
    var playAudio: Boolean = false
) : Serializable {

    /**
     * Declared outside the constructor, so the generated equals, hashCode, copy and toString
     * ignore it.
     */
    var publishStatus = 0

    data class UserInfo(
        var userId: Int,
        var userName: String,
        var userType: Int,
        var isAsh: Int,
        var checked: Int
    ) : Serializable
}
