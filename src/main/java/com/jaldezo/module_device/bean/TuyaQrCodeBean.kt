package com.jaldezo.module_device.bean

/**
 * What the Tuya camera reads from the set-up QR code, as JSON: s the Wi-Fi name, p its password, t the pairing token.
 */
class TuyaQrCodeBean {
    var s: String? = null
    var p: String? = null
    var t: String? = null
}
