/*
 * Serializable holder for a device's P2P connection info and app credentials; all fields default
 * to null, allowing no-argument construction.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

data class DeviceP2pInfoBean(

        var deviceId: String ? =null,                    // 设备id
        var productId: String ? =null,                   // 产品id
        var p2pInfo: String? =null,                      // 设备P2P信息
        var appKey: String?=null,
        var appSecret: String?=null,
        var wlResponseCode:String?=null

) : Serializable {

}
