/*
 * Holds a uid, a user token and a user topic, each starting empty.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

class WJAParamBean : Serializable {
    var uid: String = ""
    var userToken: String = ""
    var userTopic: String = ""

}
