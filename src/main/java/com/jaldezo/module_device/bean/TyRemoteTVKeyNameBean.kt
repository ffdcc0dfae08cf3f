/*
 * key_name and code start as empty strings, while name starts as null.
 */
package com.jaldezo.module_device.bean

import java.io.Serializable

/**
 * @Description: 红外电视遥控器的一个按键：按键名（发送用的 key）、按键码与显示名
 */
class TyRemoteTVKeyNameBean : Serializable {

    var key_name: String = ""

    var code: String = ""

    var name: String? = null
}
