/*
 * Circular slider view that draws a full track and a progress arc and turns touches into integer
 * progress. onSizeChanged fits a square arc box, onDraw scales the sweep by progress over max, and
 * onTouchEvent maps touch angles through progressAt, reporting to an optional listener. The moved
 * flag links a gesture's events, so lifting reports either the end of a drag or a tap.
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
 * 圆弧拖动条：270° 的圆弧，从左下 (135°) 顺时针到右下，progress 为 0..max 的整数。
 * 拖动时回调 onProgressChanged(fromUser = true)，抬手回调 onStopTrackingTouch；
 * 按下后未移动就抬起算一次单击 (onSingleTapUp)。isEnabled 为 false 时不可拖动 (isCanDrag = false)。
 */
class ArcSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnChangeListener {
        fun onStartTrackingTouch(isCanDrag: Boolean)
        fun onProgressChanged(progress: Float, max: Float, fromUser: Boolean)
        fun onStopTrackingTouch(isCanDrag: Boolean)
        fun onSingleTapUp()
    }

    private val startAngle = 135f
    private val sweepAngle = 270f
    private val arcRect = RectF()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = 24f; strokeCap = Paint.Cap.ROUND; color = Color.parseColor("#E5E6EB")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = 24f; strokeCap = Paint.Cap.ROUND; color = Color.parseColor("#F29328")
    }
    private var listener: OnChangeListener? = null
    private var moved = false

    var max: Int = 40
        set(value) {
            field = value
            invalidate()
        }

    var progress: Int = 0
        set(value) {
            // Clamped to 0..max, so setting 55 with max 40 stores 40; changing max later does not
            // re-clamp a stored value.
            field = value.coerceIn(0, max)
            invalidate()
        }

    fun setOnChangeListener(listener: OnChangeListener?) {
        this.listener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The full stroke width is inset on each side so the stroke stays inside the view; e.g. a
        // 300×200 view gives a 152 square box at (74, 24).
        val half = trackPaint.strokeWidth
        val size = min(w, h) - 2 * half
        val left = (w - size) / 2f
        val top = (h - size) / 2f
        arcRect.set(left, top, left + size, top + size)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, trackPaint)
        // Skipped when max is 0 or less, which would divide by zero.
        if (max > 0) canvas.drawArc(arcRect, startAngle, sweepAngle * progress / max, false, progressPaint)
    }

    /** 触点所在的进度；落在圆弧缺口处时返回 null。 */
    private fun progressAt(x: Float, y: Float): Int? {
        var angle = Math.toDegrees(atan2((y - arcRect.centerY()).toDouble(), (x - arcRect.centerX()).toDouble())).toFloat()
        // atan2 gives -180..180 with 0 at the right, growing clockwise on screen; shifting by the
        // start and wrapping makes 0 the arc's start. E.g. a touch straight below the centre is
        // 90°, becoming 315°, past the 270° sweep, so null.
        angle = (angle - startAngle + 720f) % 360f
        if (angle > sweepAngle) return null
        // E.g. 135° of 270 with max 40 rounds to 20.
        return (angle / sweepAngle * max).roundToInt()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val canDrag = isEnabled
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                moved = false
                listener?.onStartTrackingTouch(canDrag)
            }
            MotionEvent.ACTION_MOVE -> {
                if (canDrag) {
                    // Moves landing in the gap leave progress and moved unchanged.
                    progressAt(event.x, event.y)?.let {
                        moved = true
                        progress = it
                        listener?.onProgressChanged(progress.toFloat(), max.toFloat(), true)
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                if (moved) {
                    listener?.onStopTrackingTouch(canDrag)
                } else {
                    // A tap that did not move jumps progress to the tapped point when enabled,
                    // without calling onProgressChanged.
                    if (canDrag) progressAt(event.x, event.y)?.let { progress = it }
                    listener?.onSingleTapUp()
                }
            }
        }
        return true
    }
}
