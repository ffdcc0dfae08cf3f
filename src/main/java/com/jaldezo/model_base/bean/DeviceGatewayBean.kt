/*
 * Gateway binding and firmware details with optional upgrade info; the nested type is Serializable
 * too, because Java serialization of the outer bean requires each field to be serializable.
 */
package com.jaldezo.model_base.bean

/**
 * 设备所在网关及固件信息
 */
data class DeviceGatewayBean(
    var bindId: String? = null,
    var deviceId: String? = null,
    var firmwareVersion: String? = null,
    var softwareVersion: String? = null,
    var wlUpgradeDownVO: WlUpgradeDownVOBean? = null
) : java.io.Serializable {
    data class WlUpgradeDownVOBean(
        var deviceId: String? = null,
        var familyId: String? = null,
        var version: String? = null,
        var url: String? = null,
        var newVersion: String? = null,
        var size: String? = null,
        var description: String? = null
    ) : java.io.Serializable
}
