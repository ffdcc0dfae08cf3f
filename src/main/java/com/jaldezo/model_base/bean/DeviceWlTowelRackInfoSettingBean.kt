/*
 * Serializable settings values; numbers default to 0 and strings to empty.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

class DeviceWlTowelRackInfoSettingBean : Serializable {

    var temperature : Int = 0
    var timers : Int = 0
    var switchStatus : String = ""
    var mode : String = ""
    var mcuVer : String = ""
}
