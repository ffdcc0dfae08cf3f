/*
 * Draws a filled circle that grows from a chosen point, as a one-second overlay.
 * startCircleAnimation stores the center and the isOn mode, then drives radius linearly from 0 to
 * 1.5 times the view's longer side. onDraw paints the circle only while isAnimating, with a color
 * chosen by isOn. The listener hears onAnimationAlmostEnd at 60% of the radius. When the animation
 * finishes, radius and isAnimating are cleared before onAnimationEnd is called.
 */
package com.jaldezo.model_base.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

class CircleAnimationView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    // 绘制颜色
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    // 当前圆的位置和半径
    private var radius: Float = 0f
    private var circleX: Float = 0f
    private var circleY: Float = 0f
    /**
     * Read by onDraw. While it is false, nothing is drawn.
     */
    private var isAnimating = false
    private var isOn = false

    interface OnAnimationStateListener {
        fun onAnimationAlmostEnd(isOn: Boolean)
        fun onAnimationEnd()
    }

    private var listener: OnAnimationStateListener? = null

    fun setOnAnimationStateListener(listener: OnAnimationStateListener) {
        this.listener = listener
    }

    fun startCircleAnimation(cx: Float, cy: Float, isOn: Boolean) {
        // 记录圆心位置
        circleX = cx
        circleY = cy
        this.isOn = isOn
        isAnimating = true

        // 动画设置：从0扩大到视图较长边的1.5倍
        val maxRadius = width.coerceAtLeast(height) * 1.5f
        val animator = ValueAnimator.ofFloat(0f, maxRadius).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            // Local to each call, so every animation sends its own single almost-end notification.
            var almostEndNotified = false
            addUpdateListener { animation ->
                radius = animation.animatedValue as Float
                // This runs once, on the first frame after radius passes 60% of maxRadius (180 of
                // 300), so the listener is called a single time.
                if (!almostEndNotified && radius >= maxRadius * 0.6f) { // 快接近动画结束
                    almostEndNotified = true
                    listener?.onAnimationAlmostEnd(isOn)
                }
                invalidate() // 重绘视图
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Clearing these before invalidate makes the final redraw draw nothing.
                    radius = 0f
                    isAnimating = false
                    invalidate() // 完成动画后恢复默认状态
                    listener?.onAnimationEnd()
                }
            })
        }
        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isAnimating) {
            // The color is re-read on every frame from the isOn value of the latest start call.
            paint.color = Color.parseColor(if (isOn) "#DDFAFF" else "#F2F4F8")
            canvas.drawCircle(circleX, circleY, radius, paint)
        }
    }
}
