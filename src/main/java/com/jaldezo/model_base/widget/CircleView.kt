/*
 * Fills the largest circle that fits, centered in the view, using currentColor. setCurrentColor
 * replaces the color and requests a redraw.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class CircleView(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private var currentColor: Int = Color.parseColor("#23B7D2") // 初始颜色

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // The shorter side limits the radius. For example, a 120 by 80 view draws a radius of 40
        // centered at (60, 40).
        val radius = minOf(width, height) / 2f
        paint.color = currentColor
        canvas.drawCircle(cx, cy, radius, paint)
    }

    fun setCurrentColor(color: Int) {
        currentColor = color
        // Schedules onDraw so the new color appears.
        invalidate()
    }
}
