/*
 * Adds topSpacing pixels above every item, the first one included, and leaves the other sides at
 * zero.
 */
package com.jaldezo.module_device.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表每一项上方留出 topSpacing（px）的间距
 */
class TopSpacingItemDecoration(private val topSpacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = topSpacing
    }
}
