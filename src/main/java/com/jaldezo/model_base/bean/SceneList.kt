/*
 * Serializable scene summary whose id, uuid and name default to empty strings.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

class SceneList : Serializable{
    var id: String = ""
    var uuid: String = ""
    var sceneName: String = ""
}
