/*
 * Holds one device report made of string and integer fields, which default to empty strings or 0.
 */
package com.jaldezo.model_base.bean

class HomeRespondBean {
    var devType: String = ""
    var devId: String = ""
    var vendor: String = ""
    var online = 0 //设备是否在线标志位 0离线 1 在线
    var opType: String = ""
    var time: String = ""
    var opValue: String = "" //设备属性值
    var cmd = 0 //IOT命令
    var ack = 0
    var seqId = 0
}
