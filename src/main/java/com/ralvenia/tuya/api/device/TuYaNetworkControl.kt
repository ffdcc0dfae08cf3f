/*
 * Holds the mutable parameters shared during device network setup: gateway status, tokens, family
 * and device ids, device type, password, MAC address, SSID and related values. There is no logic;
 * fields are public through @JvmField, and some also have get_/set_ accessors for callers that use
 * them.
 */
package com.ralvenia.tuya.api.device

import com.jaldezo.model_base.bean.GatewayListAndStatus

class TuYaNetworkControl {


    @JvmField
    var _gatewayListAndStatus: GatewayListAndStatus? = null
    @JvmField
    var _token: String? = null
    @JvmField
    var _familyId: String? = null
    @JvmField
    var _deviceId: String? = null
    @JvmField
    var _devType: String? = null

    @JvmField
    var _pwd: String? = null

    @JvmField
    var _singleToken: String? = null

    @JvmField
    var _mac: String? = null

    @JvmField
    var _position: String? = null

    /**
     * Defaults to 100, and no accessor in this class changes it.
     */
    @JvmField
    var _timeOut: Long = 100L

    @JvmField
    var _bedType: String? = null

    @JvmField
    var _bedName: String? = null

    @JvmField
    var _ssid: String? = null

    @JvmField
    var _isSingleAdd: Boolean = false

    // Java-style accessors the set-up screens call
    fun get_token() = _token
    fun set_token(token: String?) { _token = token }
    fun set_familyId(familyId: String?) { _familyId = familyId }
    fun get_deviceId() = _deviceId
    fun get_devType() = _devType
    fun set_devType(devType: String?) { _devType = devType }
    fun get_pwd() = _pwd
    fun set_pwd(pwd: String?) { _pwd = pwd }
    fun get_singleToken() = _singleToken
    fun set_singleToken(singleToken: String?) { _singleToken = singleToken }
    fun get_mac() = _mac
    fun get_position() = _position
    fun get_timeOut() = _timeOut
    fun get_bedType() = _bedType
    fun get_ssid() = _ssid
    fun set_ssid(ssid: String?) { _ssid = ssid }
}
