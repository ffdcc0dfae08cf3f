package com.jaldezo.model_base.bean

import java.io.Serializable

/**
 * 智能床定时的一个动作：DP code、值、显示的模式名
 */
data class TimerActionsBean(
    var code: String? = null,
    var value: String? = null,
    var mode: String? = null
) : Serializable
