/*
 * List item pairing a name with a mutable selected flag and an order.
 */
package com.jaldezo.model_base.bean

data class AcAlarmBean(
    val modeName: String,
    var nameSelect: Boolean,
    val order: Int,
)
