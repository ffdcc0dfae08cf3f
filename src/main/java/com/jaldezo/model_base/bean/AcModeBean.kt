/*
 * Mode option with text, a mutable selected flag and an integer type.
 */
package com.jaldezo.model_base.bean

data class AcModeBean(
    val mode: String,
    var select: Boolean,
    val type: Int,
)
