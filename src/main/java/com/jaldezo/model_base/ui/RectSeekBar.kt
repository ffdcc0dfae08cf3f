/*
 * A horizontal slider view drawn from three drawables: a full-width track, a fill from the left
 * edge to the thumb centre, and a fixed-size thumb. Touch events pass through updateProgress,
 * which maps the x position into min..max and stores it through the progress setter. The setter
 * invalidates the view, and onDraw maps the value back to a thumb position. The thumb offsets
 * depend on both the view width and thumbWidth, so they are refreshed in onSizeChanged and in the
 * thumbWidth setter.
 */
package com.jaldezo.model_base.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.jaldezo.model_base.R

class RectSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 绘制相关
    private var progressBackground: Drawable? = null
    private var progressForeground: Drawable? = null
    private var thumbDrawable: Drawable? = null

    // 可配置属性
    var min: Int = 0
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Changing min or max does not re-clamp the stored progress; onDraw clamps only the drawn
     * ratio to 0..1, so progress 80 with max lowered to 50 draws a full bar while progress still
     * reads 80.
     */
    var max: Int = 100
        set(value) {
            field = value
            invalidate()
        }
    var progress: Int = 50
        set(value) {
            // With min 0 and max 100, assigning 150 stores 100; coerceIn throws
            // IllegalArgumentException if min is greater than max.
            field = value.coerceIn(min, max)
            invalidate()

            // Fires with fromUser false on assignments from code; drag changes are reported
            // once from updateProgress with true.
            if (!isUserUpdate) progressChangeListener?.onProgressChanged(field)
        }

    /**
     * Set and cleared around the single assignment in updateProgress, so it is false at all other
     * times.
     */
    private var isUserUpdate = false

    /**
     * Initialized without running the setter, so thumbHalfWidth and thumbCenterOffset stay 0 until
     * the setter runs from loadAttributes or onSizeChanged runs; dpToPx truncates, e.g. 24dp at
     * density 1.5 gives 36px.
     */
    var thumbWidth = dpToPx(24f)
        set(value) {
            field = value
            // width is 0 before the first layout, so this is negative until onSizeChanged
            // recomputes it.
            effectiveWidth = width - value
            thumbHalfWidth = value / 2f
            thumbCenterOffset = value / 2f
            requestLayout() // 触发重新测量
            invalidate()
        }
    var thumbHeight = dpToPx(24f)
        set(value) {
            field = value
            requestLayout() // 触发重新测量
        }

    // 滑块相关
    private var thumbHalfWidth = 0f
    private var effectiveWidth = 0  // 有效滑动区域

    // 触摸追踪
    private var isTracking = false
    /**
     * Distance from the thumb's left edge to its centre, and also the inset at each end of the
     * track where updateProgress clamps touches.
     */
    private var thumbCenterOffset = 0f // 滑块中心偏移量

    var progressChangeListener: OnProgressChangeListener? = null

    // 调用处按 set 方法设置，与上面的属性同值
    @JvmName("setProgressFun") fun setProgress(value: Int) { progress = value }
    @JvmName("setProgressChangeListenerFun") fun setProgressChangeListener(listener: OnProgressChangeListener?) { progressChangeListener = listener }

    interface OnProgressChangeListener {
        /**
         * The progress setter relies on the false default when it reports assignments made from
         * code.
         */
        fun onProgressChanged(progress:Int,  fromUser: Boolean = false)
        fun onStopTrackingTouch(progress: Int)
    }

    init {
        // This block comes after every property declaration above, so values read from XML go
        // through the setters and are not overwritten by the field defaults.
        attrs?.let { loadAttributes(it) }

        // 设置默认Drawable
        if (progressBackground == null) {
            // getDrawable returns null when the attribute is absent, which lets these defaults
            // apply.
            progressBackground = ContextCompat.getDrawable(context, R.drawable.default_track)
        }
        if (progressForeground == null) {
            progressForeground = ContextCompat.getDrawable(context, R.drawable.default_progress)
        }
        if (thumbDrawable == null) {
            thumbDrawable = ContextCompat.getDrawable(context, R.drawable.default_thumb)
        }

        isClickable = true

    }

    private fun loadAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.RectSeekBar).apply {
            try {
                progressBackground = getDrawable(R.styleable.RectSeekBar_progressBackground)
                progressForeground = getDrawable(R.styleable.RectSeekBar_progressForeground)
                thumbDrawable = getDrawable(R.styleable.RectSeekBar_thumbDrawable)
                // min and max are loaded before progress so the setter clamps against the XML
                // range; for example, max 200 with progress 150 keeps 150, while reading progress
                // first would clamp it to the default 100.
                min = getInt(R.styleable.RectSeekBar_min, 0)
                max = getInt(R.styleable.RectSeekBar_max, 100)
                progress = getInt(R.styleable.RectSeekBar_progress1, 50)
                thumbWidth = getDimensionPixelSize(R.styleable.RectSeekBar_thumbWidth, dpToPx(24f))
                thumbHeight = getDimensionPixelSize(R.styleable.RectSeekBar_thumbHeight, dpToPx(24f))
            } finally {
                // recycle sits in finally so the TypedArray is returned even if a read throws.
                recycle()
            }
        }
    }

    /**
     * The thumb offsets are recomputed when the view size or the thumb width changes.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 计算有效滑动区域
        effectiveWidth = w - thumbWidth
        thumbHalfWidth = thumbWidth / 2f
        thumbCenterOffset = thumbWidth / 2f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width takes the spec size in any mode; height is the largest of thumbHeight, the track's
        // intrinsic height (-1 when it has none, which maxOf discards) and the minimum height,
        // before resolveSize applies the parent's limit.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = maxOf(
            thumbHeight,
            progressBackground?.intrinsicHeight ?: 0,
            suggestedMinimumHeight
        )
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 1. 绘制背景
        progressBackground?.apply {
            setBounds(0, 0, width, height)
            draw(canvas)
        }

        // 2. 计算进度位置
        val progressRatio = if (max - min == 0) 0f
        else ((progress - min).toFloat() / (max - min)).coerceIn(0f, 1f)

        // 3. 计算滑块位置
        val thumbCenterX = thumbCenterOffset + progressRatio * (width - thumbWidth)
        var thumbCenterXInt = thumbCenterX.toInt()

        // Below 1% the fill is forced empty; at ratio 0 in the example above it would otherwise
        // cover 0..12 beneath the thumb.
        if (progressRatio < 0.01f) {
            thumbCenterXInt = 0
        }


        // 4. 绘制前景（已进度部分）
        progressForeground?.apply {
            setBounds(0, 0, thumbCenterXInt, height)
            draw(canvas)
        }

        // 5. 绘制滑块（固定宽高）
        thumbDrawable?.apply {
            val left = thumbCenterX - thumbCenterOffset
            // Integer division centres the thumb vertically; a thumb taller than the view gets a
            // negative top and extends past both edges.
            val top = (height - thumbHeight) / 2
            val right = left + thumbWidth
            val bottom = top + thumbHeight
            setBounds(left.toInt(), top, right.toInt(), bottom)
            draw(canvas)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled bar returns false and so does not consume the event.
        if (!isEnabled) return false

        // event.action is compared without masking, so multi-touch pointer actions fall through to
        // super.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isTracking = true
                parent.requestDisallowInterceptTouchEvent(true) // 禁止父布局拦截触摸事件
                updateProgress(event.x)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (isTracking) {
                    updateProgress(event.x)
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isTracking) {
                    isTracking = false
                    // The up or cancel position is applied before onStopTrackingTouch so the
                    // listener receives the final value; parent intercepts are allowed again only
                    // after that.
                    updateProgress(event.x)
                    progressChangeListener?.onStopTrackingTouch(progress)
                    parent.requestDisallowInterceptTouchEvent(false)
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    // 更新进度（考虑滑块宽度）
    private fun updateProgress(touchX: Float) {
        // 限制触摸范围在有效区域内
        val touchPosition = touchX.coerceIn(thumbCenterOffset, width - thumbCenterOffset)

        // 计算进度比例（基于有效滑动区域）
        val ratio = (touchPosition - thumbCenterOffset) / (width - thumbWidth)
        // With width 300 and thumbWidth 24, a touch at 150 gives ratio (150 - 12) / 276 = 0.5 and
        // progress 50 for 0..100; touches left of 12 or right of 288 pin to min or max, and toInt
        // truncates toward zero.
        val newProgress = min + (ratio * (max - min)).toInt()

        // When the computed value equals the current one, no callback fires, so small moves within
        // one step stay silent.
        if (progress != newProgress) {
            isUserUpdate = true
            progress = newProgress
            isUserUpdate = false
            // Reports progress after the setter's clamp, not the raw newProgress.
            progressChangeListener?.onProgressChanged(progress, true)

        }
    }

    // 公开方法：设置滑块Drawable
    fun setThumbDrawable(drawableRes: Int) {
        thumbDrawable = ContextCompat.getDrawable(context, drawableRes)
        invalidate()
    }

    fun setThumbDrawable(thumbDrawable: Drawable?) {
        this.thumbDrawable = thumbDrawable
        invalidate()
    }

    // 公开方法：设置背景Drawable
    fun setProgressBackground(drawableRes: Int) {
        // This only invalidates and does not call requestLayout, so a track with a different
        // intrinsic height does not change the measured height until something else triggers a
        // layout.
        progressBackground = ContextCompat.getDrawable(context, drawableRes)
        invalidate()
    }

    fun setProgressBackground(progressBackground: Drawable?) {
        this.progressBackground = progressBackground
        invalidate()
    }

    // 公开方法：设置前景Drawable
    fun setProgressForeground(drawableRes: Int) {
        progressForeground = ContextCompat.getDrawable(context, drawableRes)
        invalidate()
    }

    fun setProgressForeground(progressForeground: Drawable?) {
        this.progressForeground = progressForeground
        invalidate()
    }

    // 工具方法：dp转px
    private fun dpToPx(dp: Float): Int = (dp * context.resources.displayMetrics.density).toInt()
}
