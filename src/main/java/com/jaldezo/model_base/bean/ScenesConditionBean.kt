/*
 * A condition row whose secondary constructors fill either weather or both times and leave the
 * rest null; for example, ScenesConditionBean(t, "09:00", "18:00") sets only startTime and
 * endTime.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

/**
 * 场景条件列表的一项：时间段（type 为时间类型时用 startTime、endTime）或天气（type 为天气类型时用 weather）
 */
class ScenesConditionBean(var type: Int) : Serializable {
    var startTime: String? = null
    var endTime: String? = null
    var weather: String? = null

    constructor(type: Int, weather: String?) : this(type) {
        this.weather = weather
    }

    constructor(type: Int, startTime: String?, endTime: String?) : this(type) {
        this.startTime = startTime
        this.endTime = endTime
    }
}
