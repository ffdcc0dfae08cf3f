/*
 * Converts between dp and px using the display density, rounding to the nearest integer.
 */
package com.jaldezo.model_base.util

import android.content.Context

/**
 * dp / px 换算
 */
object PixelUtils {

    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds the value; for example, 3 dp at density 1.5 gives
        // 4.5 + 0.5 = 5 px.
        return (dpValue * scale + 0.5f).toInt()
    }

    @JvmStatic
    fun px2dip(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }
}
