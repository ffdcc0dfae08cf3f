/*
 * Clips a view to a rounded rectangle whose radius is given in dp.
 */
package com.jaldezo.model_base.util

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * 图片/视图显示相关
 */
object ImageLoader {

    /**
     * 把 view 裁成圆角，corner 单位 dp
     */
    @JvmStatic
    fun setViewCorner(view: View, corner: Int) {
        // For example, 8 dp at density 3 gives a 24 px radius.
        val radius = corner * view.resources.displayMetrics.density
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                // The outline reads the view's size at the time it is asked, so it follows later
                // layout changes.
                outline.setRoundRect(0, 0, v.width, v.height, radius)
            }
        }
        view.clipToOutline = true
    }
}
