/*
 * Mutable online-state record for one device and its gateway.
 */
package com.jaldezo.model_base.bean

class DeviceStateBean {
    var deviceId: String? = null
    var gatewayonline: Int = 0
    /**
     * A String here, unlike the Int gatewayonline.
     */
    var online: String? = "0"

}
