package com.ralvenia.tuya.api.device

import com.jaldezo.model_base.bean.GatewayListAndStatus

/**
 * Mutable holder for network-add parameters. Every field starts null except _timeOut (100) and
 * _isSingleAdd (false).
 */
class TuYaNetworkControl {


    var _gatewayListAndStatus: GatewayListAndStatus? = null
    var _token: String? = null
    var _familyId: String? = null
    var _deviceId: String? = null
    var _devType: String? = null

    var _pwd: String? = null

    var _singleToken: String? = null

    var _mac: String? = null

    var _position: String? = null

    var _timeOut: Long = 100L

    var _bedType: String? = null

    var _bedName: String? = null

    var _ssid: String? = null

    var _isSingleAdd: Boolean = false
}
