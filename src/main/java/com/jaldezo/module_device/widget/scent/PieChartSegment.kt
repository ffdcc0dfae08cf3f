/*
 * Draws one 60-degree wedge per FragranceBean around a centre and radius fixed at construction.
 * When the finger lifts, it maps the touch angle back to a wedge and passes that bean to the
 * listener. Drawing and hit-testing share the same layout, with wedge i starting at i*60 degrees,
 * measured clockwise from the positive x axis as on an Android canvas.
 */
package com.jaldezo.module_device.widget.scent

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.jaldezo.model_base.bean.scent.FragranceBean

import kotlin.math.atan2

/**
 * centerX and centerY are compared with event.x and event.y, which are relative to this view, so
 * they must be given in the view's own coordinates.
 */
class PieChartSegment @JvmOverloads constructor(
    context: Context,
    private var fragranceBeans: List<FragranceBean>,
    private var centerX: Int,
    private var centerY: Int,
    private var radius: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Both onDraw and onTouchEvent overwrite these two fields as scratch values; between calls
     * they hold only the last wedge processed.
     */
    private var sweepAngle = 0f
    private var startAngle = 0f
    private var clickListener: OnSegmentClickListener? = null
    private val paint = Paint().apply {
        isAntiAlias = true
        // The alpha byte is 00, so the wedges are drawn fully transparent.
        color = Color.parseColor("#00000000") // 初始颜色
    }

    init {
        // Without this, super.onTouchEvent returns false on ACTION_DOWN, and the later ACTION_UP
        // this view checks for would never arrive.
        isClickable = true // 启用点击事件
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in fragranceBeans.indices) {
            startAngle = i * 60f
            sweepAngle = 60f
            canvas.drawArc(
                centerX - radius.toFloat(),
                centerY - radius.toFloat(),
                centerX + radius.toFloat(),
                centerY + radius.toFloat(),
                startAngle,
                sweepAngle,
                true,
                paint
            )
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // 计算点击位置的角度
            val touchAngle = Math.toDegrees(
                atan2(
                    event.y - centerY,
                    event.x - centerX
                ).toDouble()
            ).toFloat()
            // atan2 gives -180 to 180 degrees. A touch straight above the centre gives -90, which
            // normalises to 270 and falls in wedge 4 (240 to 300).
            val normalizedAngle = (touchAngle + 360) % 360

            // 根据角度找到被点击的扇形
            for (i in fragranceBeans.indices) {
                // For i below 6 the modulo changes nothing. At i = 6 the start wraps to 0, and
                // wedge 0 matches first because the loop breaks on the first hit.
                startAngle = (i * 60 + 360) % 360f
                sweepAngle = 60f
                // Both ends are inclusive, so a touch at exactly 60 goes to wedge 0. With three
                // beans, a touch at 200 matches no wedge and no callback fires.
                if (normalizedAngle >= startAngle && normalizedAngle <= startAngle + sweepAngle) {
                    clickListener?.onSegmentClick(fragranceBeans[i])
                    break
                }
            }
        }
        return super.onTouchEvent(event)
    }

    fun setOnSegmentClickListener(listener: OnSegmentClickListener) {
        this.clickListener = listener
    }

    // 定义点击事件的回调接口
    interface OnSegmentClickListener {
        fun onSegmentClick(fragranceBean: FragranceBean)
    }
}
