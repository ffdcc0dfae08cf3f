/*
 * Downloads a file over HTTP into a folder and reports progress through a DownloadCallback. A task
 * is registered by URL with setOnDownloadCallback, then start with the same URL looks it up and
 * runs the transfer on one background thread, so downloads run one after another. The registration
 * is removed when the transfer ends, whether it succeeded or failed.
 */
package com.jaldezo.model_base.util.qhdownload

import android.content.Context
import com.jaldezo.model_base.bean.DownloadData
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * 云存储图片/视频下载：先 setOnDownloadCallback 登记任务，再 start(url) 开始
 */
class QHVCDownloadManger private constructor(context: Context) {

    companion object {
        @Volatile
        private var instance: QHVCDownloadManger? = null

        @JvmStatic
        fun getInstance(context: Context): QHVCDownloadManger {
            // The second null check under the lock stops two threads from each creating an
            // instance; the application context is stored, not the caller's.
            return instance ?: synchronized(QHVCDownloadManger::class.java) {
                instance ?: QHVCDownloadManger(context.applicationContext).also { instance = it }
            }
        }
    }

    private val client = OkHttpClient()
    private val executor = Executors.newSingleThreadExecutor()
    private val tasks = ConcurrentHashMap<String, Pair<DownloadData, DownloadCallback>>()

    fun setOnDownloadCallback(data: DownloadData, callback: DownloadCallback) {
        // A null URL is keyed as the empty string, as in start; registering the same URL again
        // replaces the earlier pair.
        tasks[data.url ?: ""] = data to callback
    }

    fun start(url: String?) {
        // Without a prior registration for this URL, start returns and no callback fires.
        val task = tasks[url ?: ""] ?: return
        val (data, callback) = task
        callback.onWait()
        executor.execute {
            try {
                val folder = File(data.path)
                if (!folder.exists()) folder.mkdirs()
                val file = File(folder, data.fileName)
                val startTime = System.currentTimeMillis()
                client.newCall(Request.Builder().url(url ?: "").build()).execute().use { res ->
                    if (!res.isSuccessful) {
                        callback.onError("HTTP ${res.code}")
                        return@use
                    }
                    val body = res.body ?: run {
                        callback.onError("empty body")
                        return@use
                    }
                    // contentLength is -1 when the server sends no length, and that -1 is passed
                    // on as the total.
                    val total = body.contentLength()
                    var current = 0L
                    callback.onStart(0, total, 0f)
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8 * 1024)
                            while (true) {
                                val read = input.read(buffer)
                                if (read == -1) break
                                output.write(buffer, 0, read)
                                current += read
                                // Elapsed time is floored at 1 ms; e.g. 512 KiB after 2000 ms
                                // gives 256 KiB per second as the speed argument.
                                val seconds = (System.currentTimeMillis() - startTime).coerceAtLeast(1) / 1000f
                                callback.onProgress(current, total, current / 1024f / seconds.coerceAtLeast(0.001f))
                            }
                        }
                    }
                    // Reports the folder, not the file's own path.
                    callback.onFinish(data.path)
                }
            } catch (e: Exception) {
                callback.onError(e.message)
            } finally {
                tasks.remove(url ?: "")
            }
        }
    }
}
