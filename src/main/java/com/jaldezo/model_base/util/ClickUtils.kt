/*
 * Debounces clicks with one timestamp that every caller shares, so a click anywhere within 600 ms
 * of the last accepted click is rejected.
 */
package com.jaldezo.model_base.util

/**
 * 防止快速重复点击
 */
object ClickUtils {
    private const val MIN_CLICK_DELAY_TIME = 600
    private var lastClickTime: Long = 0

    /** 距上一次未被忽略的点击不足 600 ms 时返回 true */
    @JvmStatic
    fun isFastClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        // Rejected clicks leave the timestamp alone, so clicks at 0, 500 and 700 ms give false,
        // true, false.
        if (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true
        }
        lastClickTime = currentTime
        return false
    }
}
