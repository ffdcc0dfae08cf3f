/*
 * Receives the stages of one download from the download manager, from waiting through progress to
 * finish or error.
 */
package com.jaldezo.model_base.util.qhdownload

/**
 * 下载进度回调；onFinish 的 filePath 为保存目录
 */
interface DownloadCallback {
    fun onStart(currentOffset: Long, sumOffset: Long, totalSpeed: Float)
    fun onWait()
    fun onProgress(currentOffset: Long, sumOffset: Long, totalSpeed: Float)
    fun onFinish(filePath: String?)
    fun onError(message: String?)
    fun onCancel()
    fun onPause()
}
