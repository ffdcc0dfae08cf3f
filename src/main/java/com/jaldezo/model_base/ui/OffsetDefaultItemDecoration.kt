/*
 * Item decoration in which getItemOffsets reserves space above each row and onDraw fills that
 * space with a line. The two must agree: onDraw paints exactly the dividerHeight band that
 * getItemOffsets leaves above every row after the first.
 */
package com.jaldezo.model_base.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表分割线：第一项上方留 topOffset，每两项之间画一条高 dividerHeight 的分割线，左右各缩进 margin。
 */
class OffsetDefaultItemDecoration(
    color: Int,
    private val topOffset: Int,
    private val dividerHeight: Int,
    private val margin: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view that has no adapter position reports -1 here, so it gets dividerHeight rather
        // than topOffset.
        val position = parent.getChildAdapterPosition(view)
        // The first row gets the top offset; every later row leaves room for the line above it.
        outRect.top = if (position == 0) topOffset else dividerHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + margin
        val right = parent.width - parent.paddingRight - margin
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Skips the first row and any view without an adapter position, so no line is drawn
            // above the list.
            if (parent.getChildAdapterPosition(child) <= 0) continue
            // The line ends at the top of the row's margin box: a top of 120 with no margin and a
            // height of 2 gives a band from 118 to 120.
            val bottom = child.top - (child.layoutParams as RecyclerView.LayoutParams).topMargin
            c.drawRect(left.toFloat(), (bottom - dividerHeight).toFloat(), right.toFloat(), bottom.toFloat(), paint)
        }
    }
}
