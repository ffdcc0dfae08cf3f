/*
 * Resizes an activity's content view by hand when the keyboard opens. A global layout listener
 * compares the visible window bottom with the root view height, then sets the content height to
 * the visible part or back to MATCH_PARENT.
 */
package com.jaldezo.model_base.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * 全屏/沉浸式页面弹出软键盘时 adjustResize 不生效（Android issue 5497）：
 * 监听可见区域变化，把内容视图的高度改成可见高度，使输入框不被键盘挡住
 */
class AndroidBug5497Workaround private constructor(activity: Activity) {

    companion object {
        @JvmStatic
        fun assistActivity(activity: Activity) {
            // The instance is not kept here; the layout listener registered in init holds it for
            // as long as the view tree does.
            AndroidBug5497Workaround(activity)
        }
    }

    /**
     * setContentView must run first, otherwise there is no child and this line throws.
     */
    private val childOfContent: View =
        (activity.findViewById<View>(android.R.id.content) as FrameLayout).getChildAt(0)
    private var usableHeightPrevious = 0
    private val frameLayoutParams = childOfContent.layoutParams as FrameLayout.LayoutParams

    init {
        childOfContent.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
    }

    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        // Layout passes that leave the visible height unchanged do nothing, so requestLayout does
        // not trigger an endless loop.
        if (usableHeightNow != usableHeightPrevious) {
            val usableHeightSansKeyboard = childOfContent.rootView.height
            val heightDifference = usableHeightSansKeyboard - usableHeightNow
            // A gap larger than a quarter of the root counts as a keyboard: a root of 2400 with a
            // visible bottom of 1500 gives 900 > 600, so the height becomes 1500.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // 键盘弹出
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference
            } else {
                // 键盘收起
                frameLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
            }
            childOfContent.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    private fun computeUsableHeight(): Int {
        val r = Rect()
        childOfContent.getWindowVisibleDisplayFrame(r)
        return r.bottom
    }
}
