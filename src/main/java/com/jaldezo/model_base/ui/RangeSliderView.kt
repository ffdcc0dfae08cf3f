/*
 * A horizontal two-thumb slider that picks an integer range currentMin..currentMax inside
 * minValue..maxValue, with maxValue capped at 1295. Every value setter and onSizeChanged calls
 * updateThumbPositions to map values to thumb x positions, and onDraw reads those positions to
 * paint the track and the thumbs. The track is drawn by one of three paths: a layered drawable
 * with background and progress layers, any other progress drawable, or plain paint when there is
 * none. Thumbs are either one rasterised bitmap or plain circles with value labels. Touch drags
 * turn pixel movement into value changes, write them through the setters and report them to
 * onRangeChangedListener.
 */
package com.jaldezo.model_base.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import com.jaldezo.model_base.R
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 双滑块范围选择器
 * 支持为轨道设置不同颜色
 */
class RangeSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 滑块选择枚举
    private enum class Thumb {
        LEFT, RIGHT
    }

    // 滑块状态
    private var isLeftPressed = false
    /**
     * The press flags are read only together with activeThumb, in updateThumbBounds, to pick the
     * pressed bitmap.
     */
    private var isRightPressed = false
    /**
     * Set on ACTION_DOWN from getPressedThumb and cleared on ACTION_UP or ACTION_CANCEL; while it
     * is null, move events are not handled here and go to the base View.
     */
    private var activeThumb: Thumb? = null
    /**
     * Reference x for drag deltas: set on ACTION_DOWN and moved forward during ACTION_MOVE once a
     * move shifts the value.
     */
    private var touchDownX = 0f

    // 画笔
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val thumbStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }

    // 尺寸
    private var trackHeight = 24f
    private var thumbStrokeWidth = 4f

    // Drawable 支持
    private var progressDrawable: Drawable? = null
    /**
     * Layers found by id in a LayerDrawable progressDrawable; onDraw uses the layered path only
     * when both are non-null.
     */
    private var backgroundDrawable: Drawable? = null
    private var progressDrawablePart: Drawable? = null
    private var thumbDrawable: Drawable? = null
    /**
     * Both stay 0 unless a thumb attribute is given; they are also the size the thumb bitmap is
     * rasterised at.
     */
    private var thumbWidth = 0
    private var thumbHeight = 0
    private var thumbBitmapNormal: Bitmap? = null
    private var thumbBitmapPressed: Bitmap? = null
    /**
     * The bitmap drawThumbs actually paints; it is null until updateThumbBounds first runs with a
     * thumb drawable, and while it is null circles are drawn instead.
     */
    private var thumbBitmap: Bitmap? = null


    // 颜色
    private var trackColor = Color.parseColor("#E5E6EB")// 轨道背景颜色（浅灰色）
    private var selectedTrackColor = Color.parseColor("#23B7D2")// 选中范围颜色（亮蓝色）
    private var thumbColor = Color.parseColor("#FF4444")// 滑块颜色（红色）
    private var thumbStrokeColor = Color.WHITE // 滑块描边颜色

    // 数值范围 0到1295
    var minValue = 0
        set(value) {
            // maxValue is capped at 1295. Changing minValue does not re-clamp
            // currentMin or currentMax.
            field = value.coerceIn(0, maxValue)
            invalidate()
        }
    var maxValue = 1295
        set(value) {
            // Clamps to minValue..1295, then pulls any current value above the new maximum down to
            // it through its own setter, which recomputes thumb positions.
            field = value.coerceIn(minValue, 1295)
            if (currentMin > field) currentMin = field
            if (currentMax > field) currentMax = field
            invalidate()
        }
    var currentMin = 200
        set(value) {
            // Bounded by minValue and the present currentMax, so raising both ends at once needs
            // currentMax set first, as init and setValues do.
            field = value.coerceIn(minValue, currentMax)
            updateThumbPositions()
            invalidate()
        }
    var currentMax = 800
        set(value) {
            // Bounded below by the present currentMin; with currentMin at 500, assigning 300
            // stores 500.
            field = value.coerceIn(currentMin, maxValue)
            updateThumbPositions()
            invalidate()
        }

    /**
     * When true, the selected span is painted with selectedTrackColor instead of the progress
     * layer or the selected drawable state; the default paint path ignores it.
     */
    private var splitTrack = false // 是否对滑动轨道进行区分绘制

    // 绘制相关
    private var thumbY = 0f
    /**
     * Radius of the drawn circles, set to 14 in init when there is no thumb drawable; with a
     * drawable it stays 16 and only matters if circles are drawn because thumbBitmap is null.
     */
    private var thumbRadius = 16f
    /**
     * Centre x of each thumb in view pixels, written only by updateThumbPositions.
     */
    private var thumbLeftX = 0f
    private var thumbRightX = 0f
    private val thumbBounds = Rect()

    // 触摸区域扩展
    private var touchSlop = 20

    // setters/getters
    var onRangeChangedListener: ((min: Int, max: Int) -> Unit)? = null


    // 检测并记录Drawable中的LayerDrawable
    private fun parseLayerDrawable(drawable: Drawable?) {
        // findDrawableByLayerId yields null when no layer has the id, and any other drawable type
        // leaves both layers null; either way onDraw takes the single-drawable path.
        if (drawable is LayerDrawable) {
            // 获取背景图层
            backgroundDrawable = drawable.findDrawableByLayerId(android.R.id.background)
            // 获取进度图层
            progressDrawablePart = drawable.findDrawableByLayerId(android.R.id.progress)
        }
    }


    // 解析 thumb Drawable
    private fun parseThumbDrawable(drawable: Drawable?) {
        // The drawable is rasterised once at thumbWidth by thumbHeight. Normal and pressed both reference
        // this same bitmap.
        val bitmap = drawable?.toBitmap(
            width = thumbWidth, height = thumbHeight
        )
        thumbBitmapNormal = bitmap
        thumbBitmapPressed = bitmap

    }

    /**
     * Without attrs every field keeps its default: no drawables, default colours, range 0..1295
     * and values 200..800.
     */
    init {

        // 获取自定义属性
        attrs?.let {
            // All reads happen before the recycle at the end, after which the TypedArray must not
            // be used.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.RangeSliderView)

            // 优先获取 progressDrawable
            val progressResId =
                typedArray.getResourceId(R.styleable.RangeSliderView_progressDrawable, -1)
            // -1 is the default for an absent attribute, so only a given resource sets
            // progressDrawable.
            if (progressResId != -1) {
                progressDrawable = AppCompatResources.getDrawable(context, progressResId)
                // 检测是否为LayerDrawable并解析图层
                parseLayerDrawable(progressDrawable)
            }

            // 获取 thumb Drawable
            val thumbResId = typedArray.getResourceId(R.styleable.RangeSliderView_thumb, -1)
            if (thumbResId != -1) {
                thumbDrawable = AppCompatResources.getDrawable(context, thumbResId)
                // The 22 fallback applies when the drawable failed to load or has no intrinsic size.
                thumbWidth = thumbDrawable?.intrinsicWidth?.takeIf { it > 0 } ?: 22
                thumbHeight = thumbDrawable?.intrinsicHeight?.takeIf { it > 0 } ?: 22
                // thumbWidth and thumbHeight must be set first, since parseThumbDrawable
                // rasterises at that size.
                parseThumbDrawable(thumbDrawable)
            }

            splitTrack = typedArray.getBoolean(R.styleable.RangeSliderView_splitTrack, false)

            // trackColor	#E5E6EB	轨道背景颜色（浅灰色）
            // selectedTrackColor	#23B7D2	选中范围颜色（亮蓝色）
            // sliderThumbColor	#FF4444	滑块颜色（红色）
            trackColor = typedArray.getColor(R.styleable.RangeSliderView_trackColor, trackColor)
            selectedTrackColor = typedArray.getColor(
                R.styleable.RangeSliderView_selectedTrackColor,
                selectedTrackColor
            )
            thumbColor = typedArray.getColor(R.styleable.RangeSliderView_sliderThumbColor, thumbColor)

            // These four reads run in order, and each setter clamps against the current value of
            // the other bound, so the order matters. currentMax is first raised to maxValue so
            // that currentMin is clamped only by the range. With currentMin=900 and currentMax=1000
            // in XML, the result is 900..1000.
            minValue = typedArray.getInt(R.styleable.RangeSliderView_minValue, 0)
            // The setter caps this at 1295 and raises it to at least minValue, so an XML maxValue
            // of 2000 becomes 1295.
            maxValue = typedArray.getInt(R.styleable.RangeSliderView_maxValue, 1295)
            currentMax = maxValue
            currentMin = typedArray.getInt(R.styleable.RangeSliderView_currentMin, 200)
            currentMax = typedArray.getInt(R.styleable.RangeSliderView_currentMax, 800)

            typedArray.recycle()
        }

        // 应用一些颜色
        thumbStrokePaint.color = thumbStrokeColor
        // The stroke width comes from thumbStrokeWidth, which drawThumbs also uses to inset the
        // ring.
        thumbStrokePaint.strokeWidth = thumbStrokeWidth

        if (thumbDrawable == null) {
            // Circle thumbs are then 28 px across, which is also the margin updateThumbPositions
            // subtracts from the travel.
            thumbRadius = 14f
        }

    }


    /**
     * Thumb positions depend on width and padding, so they are recomputed here; values set earlier
     * were placed while the width was still zero.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Integer halving: an h of 101 gives thumbY 50.
        thumbY = (h / 2).toFloat()
        updateThumbPositions()
        // This first call also picks the thumb bitmap, so a thumb drawable is only painted after
        // layout.
        updateThumbBounds()
    }


    private fun updateThumbPositions() {
        val availableWidth = width - paddingLeft - paddingRight
        val thumbSize = if (thumbDrawable != null) thumbWidth else (thumbRadius * 2).toInt()
        // Travel is the width a thumb centre can move, because half a thumb is kept clear at each
        // end.
        val thumbPosition = availableWidth - thumbSize

        // 计算滑块位置
        val minRatio = (currentMin - minValue).toFloat() / (maxValue - minValue)
        val maxRatio = (currentMax - minValue).toFloat() / (maxValue - minValue)


        val startX: Float = if (thumbDrawable != null) {
            paddingLeft + thumbWidth / 2f
        } else {
            paddingLeft + thumbRadius
        }
        thumbLeftX = startX + (thumbPosition * minRatio)
        thumbRightX = startX + (thumbPosition * maxRatio)
    }


    private fun updateThumbBounds() {
        // 有 thumbDrawable 时根据按下状态切换当前 bitmap
        if (thumbDrawable != null) {
            // Normal and pressed bitmaps are the same object from parseThumbDrawable, so pressing
            // does not change what is drawn.
            thumbBitmap = if ((activeThumb == Thumb.LEFT && isLeftPressed) ||
                (activeThumb == Thumb.RIGHT && isRightPressed)
            ) {
                thumbBitmapPressed
            } else {
                thumbBitmapNormal
            }
        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The track ends sit where the thumb centres lie at the range ends, matching startX in
        // updateThumbPositions, so a thumb at minValue centres on the track's left end.
        val trackStartX = if (thumbDrawable != null) {
            paddingLeft + thumbWidth / 2f
        } else {
            paddingLeft + thumbRadius
        }
        val trackEndX = if (thumbDrawable != null) {
            width - paddingRight - thumbWidth / 2f
        } else {
            width - paddingRight - thumbRadius
        }
        val trackTop = thumbY - trackHeight / 2

        // 根据是否有 Drawable 来绘制不同的背景轨道
        if (progressDrawable != null && backgroundDrawable != null && progressDrawablePart != null) {
            drawProgressWithLayerDrawable(canvas, trackStartX, trackEndX, trackTop)
        } else if (progressDrawable != null) {
            drawProgressWithDrawable(canvas, trackStartX, trackEndX, trackTop)
        } else {
            drawDefaultProgress(canvas, trackStartX, trackEndX, trackTop)
        }

        // 绘制滑块
        drawThumbs(canvas)
    }

    /**
     * 使用 LayerDrawable 绘制进度-灰色背景，新选择范围蓝色背景
     */
    private fun drawProgressWithLayerDrawable(
        canvas: Canvas,
        trackStartX: Float,
        trackEndX: Float,
        trackTop: Float
    ) {
        // 绘制灰色背景部分
        backgroundDrawable?.let { bgDrawable ->
            bgDrawable.setBounds(
                Rect(
                    trackStartX.toInt(),
                    trackTop.toInt(),
                    trackEndX.toInt(),
                    (trackTop + trackHeight).toInt()
                )
            )
            bgDrawable.draw(canvas)
        }

        // 在滑块范围内绘制蓝色背景
        if (thumbLeftX < thumbRightX) {
            canvas.save()
            // Clipping to the span between the thumb centres shows only that part of the
            // full-width progress layer, so its look stays fixed while the window moves.
            canvas.clipRect(thumbLeftX, trackTop, thumbRightX, trackTop + trackHeight)

            // 先尝试获取底部图层，如果不可用则手动绘制蓝色范围
            if (null != progressDrawablePart && !splitTrack) {
                progressDrawablePart!!.setBounds(
                    Rect(
                        trackStartX.toInt(),
                        trackTop.toInt(),
                        trackEndX.toInt(),
                        (trackTop + trackHeight).toInt()
                    )
                )
                progressDrawablePart?.draw(canvas)
            } else {
                // 手动绘制蓝色范围
                trackPaint.color = selectedTrackColor
                // The round rect covers the whole track but is clipped, so its rounded ends show
                // only when a thumb is at an end.
                canvas.drawRoundRect(
                    trackStartX, trackTop, trackEndX, trackTop + trackHeight,
                    trackHeight / 2, trackHeight / 2, trackPaint
                )
            }
            canvas.restore()
        }
    }

    /**
     * 使用单个 Drawable 绘制进度
     */
    private fun drawProgressWithDrawable(
        canvas: Canvas,
        trackStartX: Float,
        trackEndX: Float,
        trackTop: Float
    ) {
        progressDrawable?.apply {
            // 绘制背景部分
            setState(intArrayOf(-android.R.attr.state_selected))
            setBounds(
                Rect(
                    trackStartX.toInt(),
                    trackTop.toInt(),
                    trackEndX.toInt(),
                    (trackTop + trackHeight).toInt()
                )
            )
            draw(canvas)

            // 在滑块范围内绘制选中状态
            if (thumbLeftX < thumbRightX) {
                canvas.save()
                canvas.clipRect(thumbLeftX, trackTop, thumbRightX, trackTop + trackHeight)
                if (!splitTrack) {
                    // The drawable is left in the selected state after this draw; the next call
                    // resets it at the start.
                    setState(intArrayOf(android.R.attr.state_selected))
                    draw(canvas)
                } else {
                    trackPaint.color = selectedTrackColor
                    canvas.drawRoundRect(
                        thumbLeftX, trackTop, thumbRightX, trackTop + trackHeight,
                        trackHeight / 2, trackHeight / 2, trackPaint
                    )
                }

                canvas.restore()
            }
        }
    }

    /**
     * 使用默认画笔绘制进度
     */
    private fun drawDefaultProgress(
        canvas: Canvas,
        trackStartX: Float,
        trackEndX: Float,
        trackTop: Float
    ) {
        // 绘制整个背景轨道
        trackPaint.color = trackColor
        // The full track is drawn first and the selected span on top; this path has no clip, so
        // the selected span gets its own rounded ends at the thumb centres.
        canvas.drawRoundRect(
            trackStartX, trackTop, trackEndX, trackTop + trackHeight,
            trackHeight / 2, trackHeight / 2, trackPaint
        )

        // 绘制选中范围轨道
        trackPaint.color = selectedTrackColor
        canvas.drawRoundRect(
            thumbLeftX, trackTop, thumbRightX, trackTop + trackHeight,
            trackHeight / 2, trackHeight / 2, trackPaint
        )
    }

    /**
     * 绘制滑块
     */
    private fun drawThumbs(canvas: Canvas) {
        // 如果有 thumbDrawable，优先使用它
        if (thumbDrawable != null && thumbBitmap != null) {
            // 绘制左滑块
            canvas.drawBitmap(
                thumbBitmap!!,
                thumbLeftX - thumbWidth / 2,
                thumbY - thumbHeight / 2,
                null
            )
            // 绘制右滑块
            thumbBitmap?.let {
                // Both thumbs paint the same bitmap, placed by its top-left corner at the centre
                // minus half its size; thumbWidth / 2 is integer division, so a 23 px bitmap is
                // offset by 11.
                canvas.drawBitmap(
                    it,
                    thumbRightX - thumbWidth / 2,
                    thumbY - thumbHeight / 2,
                    null
                )
            }
        } else {// 使用默认的红色圆形滑块
            // Circle path: both thumbs and then the value labels; labels are not drawn when
            // bitmaps are used.
            thumbPaint.color = thumbColor
            // 绘制左滑块
            canvas.drawCircle(thumbLeftX, thumbY, thumbRadius, thumbPaint)
            // The ring is inset by half the stroke so its outer edge meets the fill: with radius
            // 14 and stroke 4 it is centred at 12 and spans 10 to 14.
            canvas.drawCircle(
                thumbLeftX,
                thumbY,
                thumbRadius - thumbStrokeWidth / 2,
                thumbStrokePaint
            )

            // 绘制右滑块
            canvas.drawCircle(thumbRightX, thumbY, thumbRadius, thumbPaint)
            canvas.drawCircle(
                thumbRightX,
                thumbY,
                thumbRadius - thumbStrokeWidth / 2,
                thumbStrokePaint
            )

            // 绘制值标签
            drawValueLabels(canvas)
        }
    }

    /**
     * 绘制值标签
     */
    private fun drawValueLabels(canvas: Canvas) {
        // The paint is built on every draw; text is centred on each thumb with its baseline 20 px
        // above the top of the circle.
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#666666")
            textSize = 40f
            textAlign = Paint.Align.CENTER
        }

        // 左侧值
        canvas.drawText(
            currentMin.toString(),
            thumbLeftX,
            thumbY - thumbRadius - 20,
            textPaint
        )

        // 右侧值
        canvas.drawText(
            currentMax.toString(),
            thumbRightX,
            thumbY - thumbRadius - 20,
            textPaint
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x
                activeThumb = getPressedThumb(event.x, event.y)
                when (activeThumb) {
                    Thumb.LEFT -> isLeftPressed = true
                    Thumb.RIGHT -> isRightPressed = true
                    null -> {}
                }
                updateThumbBounds()
                invalidate()
                // Returning false when no thumb is hit means the view gets no further events of
                // that gesture.
                return activeThumb != null
            }

            MotionEvent.ACTION_MOVE -> {
                if (activeThumb != null) {
                    val deltaX = event.x - touchDownX
                    val availableWidth = width - paddingLeft - paddingRight
                    val thumbPosition : Int = if (thumbDrawable != null) {
                        availableWidth - thumbWidth
                    } else {
                        availableWidth - (thumbRadius * 2).toInt()
                    }
                    // Converts pixels to value units over the travel width; with travel 572 and
                    // range 1295, a 10 px move gives about 22.64, applied as 23.
                    val deltaValue = deltaX / thumbPosition * (maxValue - minValue)

                    when (activeThumb) {
                        Thumb.LEFT -> {
                            // Clamped to one below currentMax before the setter runs, so a drag
                            // keeps the thumbs at least one unit apart, while setValues can make
                            // them equal.
                            val newMin = (currentMin + deltaValue).roundToInt()
                                .coerceAtMost(currentMax - 1).coerceAtLeast(minValue)
                            currentMin = newMin
                        }

                        Thumb.RIGHT -> {
                            // Mirrors the left case: at least one above currentMin, at most
                            // maxValue.
                            val newMax = (currentMax + deltaValue).roundToInt()
                                .coerceAtLeast(currentMin + 1).coerceAtMost(maxValue)
                            currentMax = newMax
                        }
                        null -> {}
                    }

                    // The reference moves to the current event only once the delta reaches a
                    // whole value unit, so slow moves accumulate until they shift the value.
                    if (deltaValue.roundToInt() != 0) touchDownX = event.x
                    updateThumbBounds()
                    invalidate()
                    // The listener fires on every handled move, even when clamping left both
                    // values unchanged; setValues and the setters never call it.
                    onRangeChangedListener?.invoke(currentMin, currentMax)
                    return true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isLeftPressed = false
                isRightPressed = false
                activeThumb = null
                updateThumbBounds()
                invalidate()
                // performClick runs on every release or cancel, whether or not a thumb was
                // dragged.
                performClick()
                return true
            }
        }

        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    /**
     * 获取被按下的滑块
     */
    private fun getPressedThumb(x: Float, y: Float): Thumb? {
        // The hit radius is half the bitmap width, or the circle radius, widened by touchSlop;
        // without a thumb drawable that is 14 + 20 = 34 px.
        val thumbRadius = if (thumbDrawable != null) {
            thumbWidth / 2f
        } else {
            this.thumbRadius
        }
        // 扩大触摸区域
        val thumbTouchRadius = thumbRadius + touchSlop

        val distanceToLeft = abs(x - thumbLeftX)
        val distanceToRight = abs(x - thumbRightX)

        // The vertical test rejects first, and the left thumb is tested before the right, so when
        // both thumbs are within reach, as when they overlap, the left one is taken.
        return when {
            // 检查是否在滑块附近
            abs(y - this.thumbY) > thumbTouchRadius -> null
            distanceToLeft <= thumbTouchRadius -> Thumb.LEFT
            distanceToRight <= thumbTouchRadius -> Thumb.RIGHT
            else -> null
        }
    }

    /**
     * 设置新范围值
     */
    fun setValues(minVal: Int, maxVal: Int) {
        // currentMax is first raised to maxValue so that currentMin is clamped only by the range.
        // From 200..800, setValues(900, 1000) gives 900..1000.
        val coercedMin = minVal.coerceIn(minValue, maxValue)
        // Both values are clamped here against the range, so out-of-range input is pulled inside
        // instead of being rejected.
        val coercedMax = maxVal.coerceIn(coercedMin, maxValue)
        currentMax = maxValue
        currentMin = coercedMin
        currentMax = coercedMax
        // The setters have already updated the positions; this only reselects the bitmap, and the
        // listener is not called.
        updateThumbBounds()
        invalidate()
    }

    /**
     * 获取当前值
     */
    fun getValues(): Pair<Int, Int> = Pair(currentMin, currentMax)


}
