/*
 * RelativeLayout that paints a filled circle behind its children; the circle is white until
 * setColor is called.
 */
package com.jaldezo.model_base.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * 圆形色块容器：在子 View 下方画一个填充圆，颜色由 setColor 设置（灯光场景的颜色预设）
 */
class CircleRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }

    init {
        // A ViewGroup skips onDraw by default, so without this call the circle would never be
        // painted.
        setWillNotDraw(false)
    }

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun getColor(): Int = paint.color

    override fun onDraw(canvas: Canvas) {
        // The radius comes from the shorter side: a 100 by 60 view gets a 30 px circle centred at
        // (50, 30).
        val radius = minOf(width, height) / 2f
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
        // Children are drawn after onDraw returns, so they appear over the circle.
        super.onDraw(canvas)
    }
}
