/*
 * Ring progress view. onDraw paints a grey full circle, then a rounded blue arc that starts at 12
 * o'clock and sweeps in proportion to drawn against max. setProgress clamps the target into
 * current, then either jumps drawn straight there or runs a ValueAnimator that moves drawn toward
 * it and redraws on every frame.
 */
package com.jaldezo.model_base.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 配网倒计时圆环：灰色底环上从 12 点钟方向顺时针画出 progress/max 的进度弧（配网页每秒 setProgress 一次，满 60 秒）
 */
class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Six dp converted to pixels, for example 18 px at density 3; both paints share this width.
     */
    private val stroke = 6f * resources.displayMetrics.density
    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        color = Color.parseColor("#E6E6E6")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#2F7CF6")
    }
    private val oval = RectF()
    private var animator: ValueAnimator? = null

    var max = 60
    private var current = 0
    val progress: Int get() = current
    private var drawn = 0f

    /** 布局绑定直接设置进度（不做动画） */
    fun setProgress(progress: Int) = setProgress(progress, 0L)

    /** animTime 为 0 时直接画到新进度，否则在 animTime 毫秒内过渡 */
    fun setProgress(progress: Int, animTime: Long) {
        // Clamped to 0..max, so 75 with max 60 stores 60 and -5 stores 0.
        current = progress.coerceIn(0, max)
        // Stops any running animation so that two animators never write drawn at the same time.
        animator?.cancel()
        if (animTime <= 0) {
            drawn = current.toFloat()
            invalidate()
            return
        }
        // Starts from the value currently on screen, so a new target set mid-animation continues
        // from where the arc already is.
        animator = ValueAnimator.ofFloat(drawn, current.toFloat()).apply {
            duration = animTime
            addUpdateListener {
                drawn = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun setProgress(progress: Int, animTime: Int) = setProgress(progress, animTime.toLong())

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insets the oval by half the stroke so the line is not clipped at the view edges.
        val half = stroke / 2
        oval.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        canvas.drawArc(oval, 0f, 360f, false, backPaint)
        // The sweep is 360 * drawn / max, so 15 of 60 gives 90 degrees. When max is 0 the arc is
        // skipped instead of dividing by zero.
        if (max > 0) canvas.drawArc(oval, -90f, 360f * drawn / max, false, progressPaint)
    }
}
