/*
 * Holds an online status, starting at zero, and a token that starts empty.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

class WJATokenBean : Serializable {
    var onlineStatus: Int = 0
    var token: String = ""
}
