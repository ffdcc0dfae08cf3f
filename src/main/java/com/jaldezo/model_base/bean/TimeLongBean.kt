/*
 * Named time value with a selection flag.
 */
package com.jaldezo.model_base.bean

data class TimeLongBean(
    val timeName:String,
    var timeBoolean:Boolean,
    val time:Int
)
