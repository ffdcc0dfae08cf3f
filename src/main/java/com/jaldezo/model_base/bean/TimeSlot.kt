/*
 * Immutable time slot whose times and durations are all held as Long.
 */
package com.jaldezo.model_base.bean

data class TimeSlot(
    val endPlayTime: Long, val endTime: Long,
    val playDuration: Long, val ratio: Int, val startPlayTime: Long,
    val startTime: Long, val state: Int, val timeDuration: Long
)
