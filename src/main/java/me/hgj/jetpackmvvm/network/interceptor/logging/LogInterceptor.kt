/*
 * Logs each request before passing it on and each response after it returns, as the chosen level
 * allows, then hands the response back to the chain unchanged.
 */
package me.hgj.jetpackmvvm.network.interceptor.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * 打印请求与响应；Level 决定打印哪些
 */
class LogInterceptor(private val printLevel: Level = Level.ALL) : Interceptor {

    enum class Level {
        /** 不打印 */
        NONE,

        /** 只打印请求 */
        REQUEST,

        /** 只打印响应 */
        RESPONSE,

        /** 请求和响应都打印 */
        ALL
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (printLevel == Level.ALL || printLevel == Level.REQUEST) {
            // A one-shot body cannot be written twice, so it is left out of the log; any other
            // body is copied into a buffer and read as UTF-8.
            val body = request.body?.takeIf { !it.isOneShot() }?.let { b -> Buffer().also { b.writeTo(it) }.readUtf8() } ?: ""
            Log.d(TAG, "--> ${request.method} ${request.url}\n${request.headers}$body")
        }
        val start = System.nanoTime()
        val response = chain.proceed(request)
        if (printLevel == Level.ALL || printLevel == Level.RESPONSE) {
            val tookMs = (System.nanoTime() - start) / 1_000_000
            // peekBody reads up to 1 MiB (1,048,576 bytes) into a copy and leaves the real body
            // for the caller to consume.
            val body = response.peekBody(MAX_BODY).string()
            Log.d(TAG, "<-- ${response.code} ${response.request.url} (${tookMs}ms)\n$body")
        }
        return response
    }

    companion object {
        private const val TAG = "LogInterceptor"
        private const val MAX_BODY = 1024L * 1024L
    }
}
