/*
 * Temperature ring view whose float progress is drawn as an arc over a full track and edited by
 * touch. Down and move events set progress from the touch angle, and lifting reports the
 * temperature text to the lambda listener; setProgressSync and setCustomProgress set progress
 * without any report.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * 空调温度环：0..max 的进度画在 270° 的圆弧上，每 10 步为 1℃，从 16℃ 起。
 * 可拖动时 (isDraggingEnabled) 手指拖动改变进度，抬手时以温度文字（如 "26"）回调 setOnResultListener 设置的监听。
 * setShowMode(false) 时只画底环，不画进度。
 */
class CustomProgressBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val startAngle = 135f
    private val sweepAngle = 270f
    private val minTemp = 16
    private val stepsPerDegree = 10
    private val arcRect = RectF()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = 20f; strokeCap = Paint.Cap.ROUND; color = Color.parseColor("#E5E6EB")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = 20f; strokeCap = Paint.Cap.ROUND; color = Color.parseColor("#23B7D2")
    }
    private var showProgress = true
    private var progress = 0f
    private var resultListener: ((String) -> Unit)? = null

    var max: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    var isDraggingEnabled = true

    fun setShowMode(show: Boolean) {
        showProgress = show
        invalidate()
    }

    fun setOnResultListener(listener: (String) -> Unit) {
        resultListener = listener
    }

    /** 立即设为该进度（不回调）。 */
    fun setProgressSync(value: Float) {
        // Clamps to 0..max; e.g. 150 with max 100 becomes 100.
        progress = value.coerceIn(0f, max.toFloat())
        invalidate()
    }

    /** 按设备状态设置进度（不回调）。 */
    fun setCustomProgress(value: Float) {
        setProgressSync(value)
    }

    /** 当前进度对应的温度文字。 */
    private fun temperature(): String = (minTemp + (progress / stepsPerDegree).roundToInt()).toString()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Insets by the stroke width on each side, e.g. a 400×400 view gets a 360 square box at
        // (20, 20).
        val size = min(w, h) - 2 * trackPaint.strokeWidth
        val left = (w - size) / 2f
        val top = (h - size) / 2f
        arcRect.set(left, top, left + size, top + size)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, trackPaint)
        // Skipped when hidden by setShowMode(false) or when max is 0 or less.
        if (showProgress && max > 0) canvas.drawArc(arcRect, startAngle, sweepAngle * progress / max, false, progressPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false here means the view does not receive the rest of the gesture.
        if (!isDraggingEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                var angle = Math.toDegrees(atan2((event.y - arcRect.centerY()).toDouble(), (event.x - arcRect.centerX()).toDouble())).toFloat()
                // Same mapping as ArcSeekBar: 0 is the arc's start, and touches in the 90° gap,
                // above 270, leave progress unchanged.
                angle = (angle - startAngle + 720f) % 360f
                if (angle <= sweepAngle) setProgressSync(angle / sweepAngle * max)
            }
            // Reports minTemp plus progress over 10, rounded; e.g. progress 97 rounds 9.7 to 10,
            // giving "26". It fires even when no touch landed on the arc.
            MotionEvent.ACTION_UP -> resultListener?.invoke(temperature())
        }
        return true
    }
}
