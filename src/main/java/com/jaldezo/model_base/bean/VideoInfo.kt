/*
 * Describes one playable video by its URL, start and end times, total durations and the time slots
 * it covers.
 */
package com.jaldezo.model_base.bean

data class VideoInfo(
    val endTime: Long,
    val startTime: Long,
    val timeSlots: List<TimeSlot>,
    val totalPlayDuration: Long,
    val totalTimeDuration: Long,
    val videoUrl: String
)
