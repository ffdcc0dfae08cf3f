/*
 * Lets the user choose a row by pressing and dragging. Every new row under the finger is reported
 * while sliding. On release, the row under the finger, or else the last reported row, is reported
 * once as final. During the gesture the parent is told not to intercept touches, and fingers near
 * either edge scroll the list.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class SwipeSelectRecyclerView(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    // 选择监听器
    interface OnContinuousSelectListener {
        fun onItemSelectedWhileSliding(position: Int) // 滑动过程中更新选择
        fun onFinalSelected(position: Int) // 手指松开后最终选择
    }

    var selectListener: OnContinuousSelectListener? = null

    // 触摸控制变量
    private var isTracking = false
    private var startX = 0f
    private var startY = 0f

    // 阈值常量
    private val SLIDE_THRESHOLD = 100f
    private val VERTICAL_SLIDE_THRESHOLD = 50f
    private val MIN_SLIDE_DISTANCE = 10f

    // 最后选中位置
    private var lastSelectedPosition = -1

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                isTracking = true
                startY = e.y
                // The pressed row is reported at once, before any movement.
                handleTouchSelection(e)

                parent.requestDisallowInterceptTouchEvent(true)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (isTracking) {
                    handleTouchSelection(e)
                    autoScrollDuringSelection(e)
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isTracking) {
                    handleFinalSelection(e)
                    isTracking = false
                    parent.requestDisallowInterceptTouchEvent(false)
                }
                return true
            }
        }
        // Other action codes, such as a second pointer going down, fall through to default
        // RecyclerView handling.
        return super.onTouchEvent(e)
    }

    private fun handleTouchSelection(e: MotionEvent) {
        val child = findChildViewUnder(e.x, e.y) ?: return
        val position = getChildAdapterPosition(child)
        // Skips gaps between rows and the row already reported, so the listener fires once per row
        // change.
        if (position == NO_POSITION || position == lastSelectedPosition) return

        lastSelectedPosition = position
        selectListener?.onItemSelectedWhileSliding(position)
    }

    private fun handleFinalSelection(e: MotionEvent) {
        val child = findChildViewUnder(e.x, e.y)
        // 手指下没有有效条目时，使用滑动过程中最后选中的位置
        val position = if (child != null) {
            getChildAdapterPosition(child).takeIf { it != NO_POSITION } ?: lastSelectedPosition
        } else {
            lastSelectedPosition
        }

        if (position != NO_POSITION) {
            selectListener?.onFinalSelected(position)
        }
        // Reset so the next gesture reports its first row even when it is the same row.
        lastSelectedPosition = NO_POSITION
    }

    private fun autoScrollDuringSelection(e: MotionEvent) {
        val absoluteY = e.y
        // Example: a 1000 px tall list has 250 px edges. A y below 250 scrolls up and a y above
        // 750 scrolls down, by 30 dp per move event, which is 90 px at density 3.
        val edgeHeight = height * 0.25f
        val scrollSpeed = 30f

        when {
            absoluteY < edgeHeight -> smoothScrollBy(0, -getDp(scrollSpeed).toInt())
            absoluteY > height - edgeHeight -> smoothScrollBy(0, getDp(scrollSpeed).toInt())
        }
    }

    private fun getDp(dp: Float): Float =
        dp * resources.displayMetrics.density

    // 点击事件监听器
    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

    var onItemSelectedListener: OnItemSelectedListener? = null
}
