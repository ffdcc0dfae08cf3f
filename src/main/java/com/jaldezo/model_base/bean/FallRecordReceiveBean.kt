/*
 * One page of fall alarm records: a total count, and the records, which start as an empty list.
 */
package com.jaldezo.model_base.bean

/**
 * 跌倒雷达 报警记录分页
 */
data class FallRecordReceiveBean(
    var total: Int = 0,
    var list: MutableList<FallRecordBean> = mutableListOf()
) {
    data class FallRecordBean(
        var alarmStatus: Int = 0,
        var createTime: String? = null,
        var remarks: String? = null
    )
}
