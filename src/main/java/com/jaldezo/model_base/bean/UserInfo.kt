/*
 * Serializable user profile with empty-string and zero defaults; isSetPwd, memberId and the three
 * counters have private setters, so other classes cannot assign them.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

class UserInfo : Serializable {
    var appId: String = ""
    var headImg: String = ""
    var id: String = ""
    var isSetPwd = false
        private set
    var memberId: Long = 0
        private set
    var nickName: String = ""
    var phone: String = ""
    var familyNum = 0
        private set
    var msgLevel = 0
        private set
    var deviceNum = 0
        private set

}
