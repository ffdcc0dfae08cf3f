/*
 * Extends LockRespondOrderBaseBean with a parameter number and four parameter values. The number
 * and first two values start at 0, the strings at null.
 */
package com.jaldezo.module_device.bean

class AirMQStatusBean : LockRespondOrderBaseBean() {
    var paraNo : Int? = 0
    var paValue: Int? = 0
    var paValue2: Int? = 0
    var paValue3: String? = null
    var paValue4:String? = null
}
