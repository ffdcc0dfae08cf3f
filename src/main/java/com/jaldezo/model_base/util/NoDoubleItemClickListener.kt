/*
 * Throttles item clicks from a BaseQuickAdapter: a click within 600 ms of the last accepted one is
 * ignored, and any other click goes to NoDoubleItemClick.
 */
package com.jaldezo.model_base.util

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

abstract class NoDoubleItemClickListener : OnItemClickListener {
    companion object {
        const val MIN_CLICK_DELAY_TIME = 600
    }
    /**
     * One timestamp serves all positions, so a tap on one row also blocks taps on other rows of
     * the same listener for 600 ms. It changes only when a click is accepted.
     */
    var lastClickTime: Long = 0

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime
            NoDoubleItemClick(adapter, view, position)
        }
    }
    abstract fun NoDoubleItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    )

}
