/*
 * Draws a circular thermostat dial and turns touches on it into an integer temperature.
 * onSizeChanged sets the centre, radius and arc bounds, which both onDraw and getAngle read.
 * onDraw paints a tinted radial background and a 270° track starting at the lower left. Unless the
 * state is OFF, it also paints a progress arc, a knob dot and the temperature text. Touch events
 * map the finger angle through getAngle to a value in minTemp..maxTemp, store it with
 * setTemperature and report it through onTemperatureChange, and onGestureEnd fires when the drag
 * ends. setState switches the colours and whether touches are taken.
 */
package com.jaldezo.model_base.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.jaldezo.model_base.util.KLog
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class ThermostatKnobView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {


    /** 温度变化回调 */
    var onTemperatureChange: ((Int, Boolean) -> Unit)? = null

    /** 手势结束（抬手）回调，返回最终温度 */
    var onGestureEnd: ((Int) -> Unit)? = null

    /**
     * These are set in onSizeChanged and read by onDraw and getAngle.
     */
    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f          // 圆盘半径
    /**
     * This is true from ACTION_DOWN until ACTION_UP or ACTION_CANCEL, and MOVE events are ignored
     * while it is false.
     */
    private var isDragging = false

    // 状态与颜色管理
    enum class UiState(val label: String,val accent: Int,val halo: Int,val enabled: Boolean) {

        /**
         * OFF is the only state with enabled false, so onTouchEvent consumes nothing and onDraw
         * shows its label instead of the arc and number.
         */
        OFF(
            label = "关机",
            accent = Color.parseColor("#D6DBE3"),
            halo = Color.parseColor("#D6DBE3"),
            enabled = false
        ),
        COOL(
            label = "制冷",
            accent = Color.parseColor("#23B7D2"),
            halo = Color.parseColor("#23B7D2"),
            enabled = true
        ),
        HEAT(
            label = "制热",
            accent = Color.parseColor("#F29328"),
            halo = Color.parseColor("#F29328"),
            enabled = true
        ),
        WET(
            label = "除湿",
            accent = Color.parseColor("#1FD474"),
            halo = Color.parseColor("#1FD474"),
            enabled = true
        ),
        WIND(
            label = "送风",
            accent = Color.parseColor("#1FD4AA"),
            halo = Color.parseColor("#1FD4AA"),
            enabled = true
        )
    }

    // 用户状态
    private var state: UiState = UiState.COOL
    private var minTemp = 16
    private var maxTemp = 30
    /**
     * setTemperature and setTemperatureRange keep this within minTemp..maxTemp.
     */
    private var currentTemp = 19
    /**
     * updateColors recomputes both colours from state at the start of each onDraw, so these
     * initial values are replaced before the first frame.
     */
    private var processColor = state.accent // 进度条主色
    private var bgColor = state.accent.withA(61) // 背景渐变色
    // 画笔
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val bgInPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#FFFFFF")
    }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = 10f; strokeCap = Paint.Cap.ROUND
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = 15f; strokeCap = Paint.Cap.ROUND
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isFakeBoldText = true
        color = Color.parseColor("#1D2129")
        textSize = 64f.dpToSp(context)
        textAlign = Paint.Align.CENTER
    }
    private val unitPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#86909C")
        textSize = 22f.dpToSp(context)
        textAlign = Paint.Align.LEFT
    }
    private val offPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#1D2129")
        textSize = 40f.dpToSp(context)
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
    }

    private var circleRect = RectF()
    // 圆点位置
    private val dotRadius = 25f
    /**
     * The dot sits at 85% of the radius (1 - 0.15), inside the arc line.
     */
    private val dotOffset = 0.15f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = w / 2f
        centerY = h / 2f
        // This leaves a 50 px margin, so a 600×800 view gives centre (300, 400), radius 250, and a
        // 500-px square circleRect that the arcs are drawn in.
        radius = min(centerX, centerY) - 50
        circleRect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        updateColors()
        // A new gradient is built each frame and fades from bgColor at the centre to fully
        // transparent at the rim, so it follows size and state changes.
        bgPaint.shader = RadialGradient(centerX, centerY, radius * 1f,bgColor, 0, Shader.TileMode.CLAMP)
        // 背景
        canvas.drawCircle(centerX, centerY, radius, bgPaint)
        // 操作盘
        canvas.drawCircle(centerX, centerY, radius * 0.7f, bgInPaint)
        // 底轨
        trackPaint.color = Color.parseColor("#EAEBF1")
        // Canvas angles run clockwise from 3 o'clock, so 135° starts at the lower left and a 270°
        // sweep ends at the lower right, leaving the bottom quarter open.
        canvas.drawArc(circleRect, 135f, 270f, false, trackPaint)

        if (state != UiState.OFF) {
            progressPaint.color = processColor
            dotPaint.color = processColor
            // 进度条
            val sweep = (currentTemp - minTemp).toFloat() / (maxTemp - minTemp) * 270f
            // The sweep is the temperature's share of the range, so with 16..30 and 19 it is
            // (3/14)×270 ≈ 57.9°.
            canvas.drawArc(circleRect, 135f, sweep, false, progressPaint)
            // 拖拽点
            val angle = Math.toRadians((135 + sweep).toDouble())
            // The dot is placed at the arc's end angle, 135 + sweep, converted to radians for cos
            // and sin.
            val ox = centerX + radius * (1 - dotOffset) * cos(angle)
            val oy = centerY + radius * (1 - dotOffset) * sin(angle)
            canvas.drawCircle(ox.toFloat(), oy.toFloat(), dotRadius, dotPaint)

            // 中心文字
            val tempText = "${currentTemp}"
            val textW = textPaint.measureText(tempText)
            // This baseline centres the glyph box vertically on centerY: half the box height below
            // the centre, minus the descent.
            val startY = centerY + (textPaint.descent() - textPaint.ascent()) / 2 - textPaint.descent()
            canvas.drawText(tempText, centerX-10, startY, textPaint)
            val startY2 = centerY +unitPaint.descent()+unitPaint.ascent()+ 20

            KLog.e("centerY==${centerY}"+"descent--${unitPaint.descent()},ascent---${unitPaint.ascent()}")
            // The unit is drawn left-aligned just past the right edge of the number, using its
            // measured width.
            canvas.drawText("°C", centerX - 5 + textW / 2, startY2, unitPaint)

        } else {

            // Subtracting the midpoint of ascent and descent centres the label vertically on
            // centerY.
            val offY = centerY - (offPaint.ascent() + offPaint.descent()) / 2
            canvas.drawText(state.label, centerX, offY, offPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false when the state is not enabled leaves the gesture unconsumed.
        if (!state.enabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isDragging = true
                // 直接按下处理
                val angle = getAngle(event.x, event.y)
                // ACTION_DOWN still returns true in the gap, so later MOVE events keep arriving.
                if (angle < 0 || angle > 270) {
                    return true
                }

                // 计算新温度
                val newTemp = (minTemp + angle / 270 * (maxTemp - minTemp)).toInt()
                // The mapping is linear and truncated, so with 16..30 an angle of 225 gives 16 +
                // 225/270×14 ≈ 27.67, stored as 27.
                if (newTemp <= maxTemp && newTemp >= minTemp) {
                    setTemperature(newTemp)
                    onTemperatureChange?.invoke(currentTemp, true)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isDragging) return true

                val angle = getAngle(event.x, event.y)
                if (angle < 0 || angle > 270) {
                    return true
                }

                // 计算新温度
                val newTemp = (minTemp + angle / 270 * (maxTemp - minTemp)).toInt()
                if (newTemp <= maxTemp && newTemp >= minTemp) {
                    setTemperature(newTemp)
                    onTemperatureChange?.invoke(currentTemp, true)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    isDragging = false

                    // 获取最终温度值
                    val angle = getAngle(event.x, event.y)
                    // A release in the gap reports the last stored value; otherwise the release
                    // point is applied once more and its value goes to onGestureEnd.
                    if (angle < 0 || angle > 270) {
                        onGestureEnd?.invoke(currentTemp)
                    } else {
                        val newTemp = (minTemp + angle / 270 * (maxTemp - minTemp)).toInt()
                        if (newTemp <= maxTemp && newTemp >= minTemp) {
                            setTemperature(newTemp)
                            onTemperatureChange?.invoke(currentTemp, true)
                        }
                        onGestureEnd?.invoke(newTemp)
                    }
                }
            }
            else -> return super.onTouchEvent(event)
        }
        return true
    }

    /**
     * This returns the finger's position along the arc in degrees (0 at the start, 270 at the
     * end), or -1 for the lower-left half of the gap. A touch straight right of centre gives 0°,
     * which is below 135, so it becomes 360 − 135 = 225. A touch straight above gives 270 − 135 =
     * 135. A touch in the lower-right gap gives 270..315 and is clamped to 270.
     */
    private fun getAngle(x: Float, y: Float): Float {
        val dx = x - centerX
        val dy = y - centerY
        var angle = Math.toDegrees(atan2(dy.toDouble(), dx.toDouble())).toFloat()
        // atan2 gives -180..180 with y pointing down, and adding 360 then taking the remainder
        // moves it to 0..360 in the canvas's clockwise sense.
        angle = (angle + 360) % 360   // 0~360
        if (angle < 135) {
            if (dx < 0) return -1f
            angle += 360f
        }
        angle -= 135
        return angle.coerceIn(0f, 270f)
    }

    fun setTemperature(temp: Int) {
        // Out-of-range values are clamped rather than rejected, then the view redraws.
        currentTemp = temp.coerceIn(minTemp, maxTemp)
        invalidate()
    }

    fun getTemperature(): Int = currentTemp

    fun setTemperatureRange(min: Int, max: Int) {
        // The guard keeps maxTemp - minTemp positive, since onDraw and onTouchEvent divide by it.
        if (max <= min) throw IllegalArgumentException("max must > min")
        minTemp = min
        maxTemp = max
        setTemperature(currentTemp.coerceIn(min, max))
    }

    fun setState(s: UiState) {
        state = s
        updateColors()
        // isEnabled mirrors the state's flag, while onTouchEvent reads state.enabled directly.
        isEnabled = s.enabled
        invalidate()
    }

    fun getState(): UiState = state

    // 联动：根据状态切换所有颜色
    private fun updateColors() {
        processColor = state.accent
        bgColor = state.accent.withA(77)
    }

    // ---------------- 工具 ----------------
    private fun Int.withA(alpha: Int): Int =
        Color.argb(alpha.coerceIn(0, 255), Color.red(this), Color.green(this), Color.blue(this))

    /**
     * Multiplying by scaledDensity makes text sizes follow both screen density and the user's font
     * scale.
     */
    private fun Float.dpToSp(context: Context): Float {
        val scale = context.resources.displayMetrics.scaledDensity
        return this * scale
    }
}
