/*
 * Wind option with text, a mutable selected flag, and integer mode and type.
 */
package com.jaldezo.model_base.bean

data class AcWindBean(
    val wind: String,
    var select: Boolean,
    val mode: Int,
    val type: Int,
)
