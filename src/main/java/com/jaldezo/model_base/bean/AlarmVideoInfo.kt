/*
 * Immutable record of an alarm video's count, thumbnail and picture path.
 */
package com.jaldezo.model_base.bean

data class AlarmVideoInfo(
    val count: Int, val thumbnail: String, val picPath: String
)
