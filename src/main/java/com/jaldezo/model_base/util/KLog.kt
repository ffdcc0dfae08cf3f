/*
 * Wraps android.util.Log for five levels. The one-argument forms use the tag "KLog", and a null
 * tag falls back to it too. msg is passed through toString, so a null message logs the text
 * "null".
 */
package com.jaldezo.model_base.util

import android.util.Log

/**
 * 日志工具，基于 android.util.Log；只传内容时使用默认 TAG
 */
object KLog {
    private const val TAG = "KLog"

    @JvmStatic
    fun v(msg: Any?) = v(TAG, msg)

    @JvmStatic
    fun v(tag: String?, msg: Any?) {
        Log.v(tag ?: TAG, msg.toString())
    }

    @JvmStatic
    fun d(msg: Any?) = d(TAG, msg)

    @JvmStatic
    fun d(tag: String?, msg: Any?) {
        Log.d(tag ?: TAG, msg.toString())
    }

    @JvmStatic
    fun i(msg: Any?) = i(TAG, msg)

    @JvmStatic
    fun i(tag: String?, msg: Any?) {
        Log.i(tag ?: TAG, msg.toString())
    }

    @JvmStatic
    fun w(msg: Any?) = w(TAG, msg)

    @JvmStatic
    fun w(tag: String?, msg: Any?) {
        Log.w(tag ?: TAG, msg.toString())
    }

    @JvmStatic
    fun e(msg: Any?) = e(TAG, msg)

    @JvmStatic
    fun e(tag: String?, msg: Any?) {
        Log.e(tag ?: TAG, msg.toString())
    }
}
