/*
 * Wraps a click listener so that clicks arriving within 600 ms of the last accepted click are
 * dropped.
 */
package com.jaldezo.model_base.util

import android.view.View

abstract class NoDoubleClickListener : View.OnClickListener {
    companion object {
        const val MIN_CLICK_DELAY_TIME = 600
    }
    var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // The comparison is strictly greater. If a click is accepted at 1000 ms, a click at 1600
        // is dropped and one at 1601 passes. lastClickTime starts at 0, so the first click passes.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime
            NoDoubleClick(v)
        }
    }
    abstract fun NoDoubleClick(v: View?)
}
