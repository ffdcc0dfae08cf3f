/*
 * A plain mutable row with every field nullable and unset by default, and Serializable so whole
 * rows can be passed on.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

/**
 * 电量统计列表的一行：showYear 为 true 时是年份标题行（只有 year），否则是该年某月的用电量（month、value、datetime）。
 */
class AcpIndexElectricityAdapterBean : Serializable {
    var year: String? = null
    var showYear: Boolean? = null
    var month: String? = null
    var value: String? = null
    var datetime: String? = null
}
