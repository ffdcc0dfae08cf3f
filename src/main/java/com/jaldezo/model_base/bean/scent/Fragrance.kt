/*
 * Holds a device's state as nullable strings and an Int state code, with a component list that
 * defaults to empty rather than null.
 */
package com.jaldezo.model_base.bean.scent

import java.util.ArrayList

data class Fragrance(
    //组件信息
    var capsuleInfoDetailList: ArrayList<FragranceBean> = arrayListOf(),
    //是否在线
    var online: String? = null,
    //固件版本
    var version: String? = null,
    //电量
    var voltagePct: String? = null,
    //是否联网
    var wifi: String? = null,
    //电压（暂定）
    var voltagePctVal: String? = null,
    //呼吸灯状态
    var breathingLight: String? = null,
    //工作状态(1-正在工作 2-空闲8-故障16-休息)
    var chargingState: Int? = null
)
