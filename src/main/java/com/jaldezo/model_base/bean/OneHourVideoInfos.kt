package com.jaldezo.model_base.bean

/**
 *    desc   :1小时视频
 */
data class OneHourVideoInfos(
    val endTime: Long,
    val startTime: Long,
    val thumbnail: String,
    val videoInfos: List<VideoInfo>,
    val alarmVideoInfo: AlarmVideoInfo
)
