/*
 * Mutable, Serializable record of one album file; every field starts empty or false and is set
 * after construction.
 */
package com.jaldezo.module_device.bean

import java.io.Serializable

class IpcAlbumBean : Serializable{
    var filePath: String = ""  // 文件完整路径
    var fileName: String = ""  // 文件名称
    var isVideo: Boolean = false  // 是视频，还是图片，视频要播放
    var videoDurant: String = ""  // 视频持续时间

    /**
     * Lists all four fields in one string, quoting the text ones.
     */
    override fun toString(): String {
        return "IpcAlbumBean(filePath='$filePath', fileName='$fileName', isVideo=$isVideo, videoDurant='$videoDurant')"
    }

}
