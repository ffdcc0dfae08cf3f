/*
 * Mutable holder for one fall-alarm whitelist entry; text fields start empty and the integer flags
 * stay null until assigned.
 */
package com.jaldezo.model_base.bean

class FallAlarmWhiteInfoBean {
    var id: Int? = null
    var deviceId: String = ""
    var phone: String = ""
    var associateDeviceId: String = ""
    var associateDeviceName: String = ""
    var unlockPwd: String = ""
    var autoOpenEnabled: Int? = null
    var phoneNotifyEnabled: Int? = null
    var smsNotifyEnabled: Int? = null
    var doorAlarmEnabled: Int? = null
}
