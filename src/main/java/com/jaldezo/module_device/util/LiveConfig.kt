/*
 * Mutable holder of the live-view account fields and device serial; sn starts null until set.
 */
package com.jaldezo.module_device.util

/**
 * 360 直播参数：云账号（appId、产品 id、ak/sk，用于签名）和要看的设备 sn
 */
class LiveConfig {
    var appId: String = "YOUR_360_APP_ID"
    var product_id: String = "YOUR_360_PRODUCT_ID"
    var ak: String = "YOUR_360_AK"
    var sk: String = "YOUR_360_SK"
    var sn: String? = null
}
