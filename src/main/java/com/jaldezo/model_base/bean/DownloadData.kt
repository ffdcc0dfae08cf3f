/*
 * key is set after construction, so the data class's equals and hashCode ignore it.
 */
package com.jaldezo.model_base.bean

/**
 * 一个下载任务：地址、保存目录、文件名；key 为云存储文件的解密 key（可空）
 */
data class DownloadData(
    val url: String?,
    val path: String,
    val fileName: String
) {
    var key: String? = null
}
