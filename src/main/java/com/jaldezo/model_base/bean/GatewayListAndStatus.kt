/*
 * Holds one gateway's record as mutable, serializable properties, with numbers defaulting to 0 and
 * text to null. toString lists every field in declaration order, quoting the text values.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

class GatewayListAndStatus : Serializable {
    var familyId: Long = 0
    var ver: String? = null
    var snid: String? = null
    var gatewayName: String? = null
    var bindStr: String? = null
    var online = 0
    var devnum = 0
    var id = 0
    var bindId: String? = null
    var serialNo: String? = null
     var type: String? = null
    var gatewayImg: String? = null// 设备主图
    var enSureType: String? = null //0：已确认 1：待确认

    var roomName: String? = null

    /**
     * A null text field prints as 'null' inside the quotes, because string concatenation turns
     * null into that word.
     */
    override fun toString(): String {
        return "GatewayListAndStatus{" +
                "familyId=" + familyId +
                ", ver='" + ver + '\'' +
                ", snid='" + snid + '\'' +
                ", gatewayName='" + gatewayName + '\'' +
                ", bindStr='" + bindStr + '\'' +
                ", online=" + online +
                ", devnum=" + devnum +
                ", id=" + id +
                ", bindId='" + bindId + '\'' +
                ", serialNo='" + serialNo + '\'' +
                ", type='" + type + '\'' +
                ", gatewayImg='" + gatewayImg + '\'' +
                ", enSureType='" + enSureType + '\'' +
                ", roomName='" + roomName + '\'' +
                '}'
    }
}
