/*
 * Holds one named device property with a mutable value and an editable flag.
 */
package com.jaldezo.model_base.bean.set

data class DeviceDetail(
    val id: String,
    val name: String,
    var value: String,
    val editable: Boolean
)
