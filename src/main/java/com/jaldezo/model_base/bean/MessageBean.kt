/*
 * Serializable message settings; three switches default to open and both times start empty.
 */
package com.jaldezo.model_base.bean

import com.jaldezo.model_base.util.MMKVUtils

import java.io.Serializable

class MessageBean : Serializable {
    /**
     * Captured from MMKVUtils once, when each instance is constructed.
     */
    val memberId :Long = MMKVUtils.getInstance().getUserId()
    var startTime = ""
    var endTime = ""
    var notice: String = OPEN_KEY
    var messageSwitch: String = OPEN_KEY
    var sound: String = OPEN_KEY

    companion object {
        const val OPEN_KEY = "1"
        const val CLOSE_KEY = "0"
    }
}
