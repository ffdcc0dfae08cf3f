/*
 * Draws a centered open or closed bitmap and, while open, an orange arc around it whose sweep
 * follows the share of a countdown still left. start() builds a CountDownTimer from remainingTime
 * that ticks every 100 ms; each tick stores the time left, recomputes progress and redraws. When
 * the timer runs out it calls stop(), which turns the switch off, resets remainingTime to
 * totalTime and progress to 0, and notifies the listener. Detaching from the window cancels the
 * timer so it no longer drives a view that is gone.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ResourceUtils
import com.jaldezo.model_base.R

import kotlin.math.min

class CircularSwitchButton(context: Context, attrs: AttributeSet) :
    View(context, attrs) {

    private var buttonPaint: Paint? = null
    private lateinit var progressPaint: Paint
    private lateinit  var openImage: Bitmap
    private lateinit  var closeImage: Bitmap
    private var countDownTimer: CountDownTimer? = null

    @JvmField
    var isOpen: Boolean = false
    /**
     * Fraction of totalTime still left, which sets the sweep as 360 * progress: 2500 of 10000 ms
     * left gives 0.25, a 90° arc.
     */
    private var progress: Float = 0f
    private var totalTime: Long = 10000
    /**
     * The timer's starting length; ticks and setRemainingTime change it, and stop() and
     * setTotalTime put it back to totalTime.
     */
    private var remainingTime: Long = totalTime

    interface CountDownListener {
        fun onCountDownFinished()
        fun onCountDownStart()
    }

    private var mCountDownListener: CountDownListener? = null

    /**
     * Extra pixels added to the arc's inset from the view edges.
     */
    private val padding = 2

    init {
        init()
    }

    private fun init() {
        buttonPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = 8f
        progressPaint.color = ColorUtils.string2Int("#FF7D00")

        openImage = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.drawable.ic_bed_hot_switch_open))
        closeImage = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.drawable.ic_bed_hot_switch_close))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width
        val height = height
        val radius = min(width, height) / 2

        val image = if (isOpen) openImage else closeImage
        val imageWidth = image.width
        val imageHeight = image.height
        canvas.drawBitmap(
            image, ((width - imageWidth) / 2).toFloat(),
            ((height - imageHeight) / 2).toFloat(), buttonPaint
        )

        if (isOpen) {
            // Used as the inset of the arc's oval on every side: a 60 px wide image gives 32, so
            // the oval runs from 32 to width-32 and height-32.
            val strokeWidth = imageWidth / 2 + padding
            val oval = RectF(
                strokeWidth.toFloat(), strokeWidth.toFloat(),
                (width - strokeWidth).toFloat(), (height - strokeWidth).toFloat()
            )
            // Progress arc starts at 12 o'clock
            canvas.drawArc(oval, -90f, 360 * progress, false, progressPaint)
        }
    }

    fun setTotalTime(totalTime: Long) {
        // Also resets remainingTime; a timer already running keeps its own length, but its later
        // ticks divide by the new total.
        this.totalTime = totalTime
        this.remainingTime = totalTime
        invalidate()
    }

    fun setRemainingTime(remainingTime: Long) {
        // Values above totalTime are ignored, so progress cannot exceed 1 through this path.
        if (remainingTime <= totalTime) {
            this.remainingTime = remainingTime
            progress = remainingTime.toFloat() / totalTime
            invalidate()
        }
    }

    fun start() {
        // Cancels any earlier timer so two timers never update the same state at once.
        countDownTimer?.cancel()
        isOpen = true
        // Runs for remainingTime, so calling start() again mid-run resumes from the last tick, and
        // setRemainingTime beforehand shortens the run.
        countDownTimer = object : CountDownTimer(remainingTime, 100) {
            override fun onTick(millisUntilFinished: Long) {
                remainingTime = millisUntilFinished
                progress = millisUntilFinished.toFloat() / totalTime
                invalidate()
            }

            override fun onFinish() {
                // Going through stop() means onCountDownFinished fires both on a natural finish
                // and on a manual stop.
                stop()
            }
        }
        countDownTimer?.start()
        invalidate()
        mCountDownListener?.onCountDownStart()
    }

    fun stop() {
        countDownTimer?.cancel()
        isOpen = false
        remainingTime = totalTime
        progress = 0f
        invalidate()
        mCountDownListener?.onCountDownFinished()
    }

    fun setCountDownListener(listener: CountDownListener) {
        mCountDownListener = listener
    }

    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDetachedFromWindow()
    }

    fun isOpen(): Boolean {
        return isOpen
    }
}
