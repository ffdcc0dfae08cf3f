/*
 * Pairs one entry's display fields with its full MessageDetailsBean and a mutable isPlaying flag,
 * which data-class equality also compares.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

data class MessageDetailsOneHourAdapterBean(
    val title: String = "",
    var picUrl: String = "",
    var imgOrientation: String? = "",
    var psecretKey: String = "",
    var videoPath: String = "",
    var createTime: Long = 0,
    var data: MessageDetailsBean,
    var isPlaying: Boolean) : Serializable
