/*
 * Downloads a URL into dir/fileName on a coroutine: callbacks run on the main dispatcher while the
 * network and file work runs on IO. onStart runs first, then onProgress after each chunk read,
 * then onComplete on success or onError on failure. Cancelling through the returned DownloadJob
 * stops the loop, and the cancellation is rethrown so that neither end callback runs.
 */
package com.jaldezo.model_base.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * 文件下载（APK 升级包等），回调都在主线程
 */
object DownloadUtil {

    /**
     * One OkHttpClient, created on first use, serves every download.
     */
    private val client by lazy { OkHttpClient() }

    class DownloadJob(private val job: Job) {
        fun cancelDownload() {
            job.cancel()
        }
    }

    fun download(
        url: String?,
        dir: String,
        fileName: String,
        onStart: () -> Unit,
        onProgress: (soFarBytes: Long, totalBytes: Long) -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit
    ): DownloadJob {
        // The scope is tied to no lifecycle; only the returned DownloadJob can stop it.
        val job = CoroutineScope(Dispatchers.Main).launch {
            onStart()
            try {
                withContext(Dispatchers.IO) {
                    val folder = File(dir)
                    if (!folder.exists()) folder.mkdirs()
                    val file = File(folder, fileName)
                    // A null URL becomes an empty string, which Request.Builder rejects; that
                    // error reaches onError.
                    val response = client.newCall(Request.Builder().url(url ?: "").build()).execute()
                    response.use { res ->
                        if (!res.isSuccessful) throw IllegalStateException("HTTP ${res.code}")
                        val body = res.body ?: throw IllegalStateException("empty body")
                        // contentLength is -1 when the server sends no length, and onProgress then
                        // receives -1 as the total.
                        val total = body.contentLength()
                        var soFar = 0L
                        body.byteStream().use { input ->
                            file.outputStream().use { output ->
                                val buffer = ByteArray(8 * 1024)
                                // isActive is checked before each chunk, so a cancel stops the
                                // copy at the next chunk boundary.
                                while (isActive) {
                                    val read = input.read(buffer)
                                    if (read == -1) break
                                    output.write(buffer, 0, read)
                                    soFar += read
                                    val done = soFar
                                    // Each chunk of up to 8 KB hops to the main thread, so a 1 MB
                                    // file makes at least 128 onProgress calls.
                                    withContext(Dispatchers.Main) { onProgress(done, total) }
                                }
                            }
                        }
                    }
                }
                onComplete()
            } catch (e: kotlinx.coroutines.CancellationException) {
                // Cancellation is rethrown so that it ends the coroutine instead of being reported
                // to onError.
                throw e
            } catch (e: Throwable) {
                onError(e)
            }
        }
        return DownloadJob(job)
    }
}
