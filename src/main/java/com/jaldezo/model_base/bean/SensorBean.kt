/*
 * Mutable sensor entry with a chosen flag, a name and optional act values.
 */
package com.jaldezo.model_base.bean

class SensorBean {
    var isChose: Boolean = false
    var name: String = ""
    var actValue: String? = ""
    var act: String? = ""


}
