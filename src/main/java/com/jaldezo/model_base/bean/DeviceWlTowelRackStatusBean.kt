/*
 * Serializable status record; every field defaults to an empty string or 0, so none reads as null.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

class DeviceWlTowelRackStatusBean : Serializable {

    var typeSource : String = ""

    var paValue : String = ""
    var paTemp : String = ""
    var paMode : String = ""

    var code : String = ""
    var state : String = ""
    var value : String = ""

    var paSwitch : Int = 0
    var paraNo : Int = 0


}
