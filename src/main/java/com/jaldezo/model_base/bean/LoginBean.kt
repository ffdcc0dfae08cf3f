/*
 * Mutable login state: role, user, family and member ids, token, phone and MQTT credentials.
 */
package com.jaldezo.model_base.bean

class LoginBean {

    var role = 0
    var userId = "0"
    var token = ""
    var familyId = ""
    var familyName = ""
    var phone = ""
    var memberId = ""
    var mqttClientId = ""
    var mqttUserName = ""

}
