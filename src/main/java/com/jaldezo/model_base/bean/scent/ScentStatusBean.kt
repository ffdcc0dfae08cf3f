/*
 * Holds one scent's number, channel, life, color and status as integers, each defaulting to zero.
 */
package com.jaldezo.model_base.bean.scent

data class ScentStatusBean(
    var no: Int = 0,
    var channel: Int = 0,
    var life: Int = 0,
    var color: Int = 0,
    var status: Int = 0
)
