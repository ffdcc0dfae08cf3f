/*
 * A scroll container that never intercepts move events, so a nested swiping list keeps receiving
 * drags. Other events still pass through NestedScrollView's normal interception.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class SwipeRecyclerViewScrollView : NestedScrollView {
    constructor (context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }


    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_MOVE) {

            return false
        }
        return super.onInterceptTouchEvent(e)
    }

}
