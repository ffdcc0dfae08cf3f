/*
 * A ConsecutiveViewPager whose paging can be switched off at runtime through setSwipeEnabled. When
 * paging is off, it neither intercepts nor handles touches. Exceptions from the parent's touch
 * handling are printed and swallowed.
 */
package com.jaldezo.module_main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.donkingliang.consecutivescroller.ConsecutiveViewPager

class LockableConsecutiveViewPager(context: Context, attrs: AttributeSet? = null) : ConsecutiveViewPager(context, attrs) {
    private var isSwipeEnabled = true

    fun setSwipeEnabled(enabled: Boolean) {
        isSwipeEnabled = enabled
    }

    // While swiping is disabled, touch events are not intercepted and go to the page content
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            if (isSwipeEnabled) super.onInterceptTouchEvent(ev) else false
        } catch (e: Exception) {
            e.printStackTrace()
            // Returning true on failure claims the gesture, so children stop receiving it.
            true
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return try {
            // When disabled, the parent is never called, and false passes the event back up.
            isSwipeEnabled && super.onTouchEvent(ev)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

}
