/*
 * Serializable scheduled task whose times and loops are held as text.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

data class TimeTask(
    val endTime: String,
    val isEffective: Int,
    val jobId: Any?,
    val loops: String,
    val skipHoliday: Int,
    val startTime: String,
    val type: Int
):Serializable
