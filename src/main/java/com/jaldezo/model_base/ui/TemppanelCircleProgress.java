/*
 * Draws a temperature dial, 0 to 40 degrees by default, and lets the user drag along it to pick a
 * whole-degree value. The dial is a background arc, a progress arc, a centered "N°C" label and a
 * round thumb at the end of the progress, and it reads the same TemperatureCircleProgress
 * styleable as its sibling view. onSizeChanged fixes the arc rectangle and touch ring; onDraw
 * converts currentTemp to a sweep and thumb point, and onTouchEvent converts a touch angle back to
 * a temperature. currentTemp, pendingTemp and isUserInteraction are shared by drawing, touch and
 * setTemperature, which animates changes made from code but does nothing during a drag. Unlike the
 * sibling, a drag only continues while each move stays near the thumb or inside the ring.
 */
package com.jaldezo.model_base.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.jaldezo.model_base.R;
import com.jaldezo.model_base.util.PixelUtils;

public class TemppanelCircleProgress extends View {
    // 默认值
    private static final int DEFAULT_MIN_TEMP = 0;
    private static final int DEFAULT_MAX_TEMP = 40;
    /**
     * Degrees clockwise from the positive x axis: the arc ends at (148 + 243) % 360 = 31°, leaving
     * the gap from 31° to 148° at the bottom.
     */
    private static final int DEFAULT_START_ANGLE = 148;
    private static final int DEFAULT_SWEEP_ANGLE = 243; // 扫过角度
    private static final int DEFAULT_BG_COLOR = Color.parseColor("#00000000");
    private static final int DEFAULT_PROGRESS_COLOR = Color.parseColor("#00000000");
    private static final int DEFAULT_TEXT_COLOR = Color.WHITE;
    private static final float DEFAULT_STROKE_WIDTH = 40f;
    private static final float DEFAULT_TEXT_SIZE = 50f;
    // 触摸区域因子（相对圆弧半径）
    private float TOUCH_PADDING_FACTOR = 1.2f;
    /**
     * Instance fields despite the constant-style names; init overwrites them per view from XML,
     * clamped, and onSizeChanged scales the arc radius by them.
     */
    private float TOUCH_INNER_PADDING_FACTOR = 0.8f;

    // 滑块相关属性
    private int thumbColor = Color.parseColor("#00000000");
    /**
     * Replaced in init by PixelUtils.dip2px of this value; presses within twice it of the thumb
     * are accepted.
     */
    private float thumbRadius = 10f; // 滑块半径（dp）
    private OnTemperatureChangeListener listener; // 监听器
    private ValueAnimator progressAnimator;
    // 内圆和外圆半径
    private float innerRadius;
    private float outerRadius;
    // 滑块绘制相关变量
    private Paint thumbPaint;
    /**
     * Set by calculateThumbPosition during each draw and read by onTouchEvent, so it is (0, 0)
     * until the first draw.
     */
    private float[] thumbPosition = new float[2]; // 滑块位置（x,y）

    // 画笔
    private Paint bgPaint, progressPaint, textPaint;
    // 绘制区域（考虑padding）
    private RectF rectF;
    // 当前温度和临时温度变量
    private int currentTemp = 25;
    /**
     * Last value set by touch, animation or setTemperature; updateTemperatureFromTouch redraws
     * only when a new value differs from it.
     */
    private int pendingTemp = 25; // 临时温度变量
    /**
     * Set by a handled ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL; while set,
     * setTemperature returns early.
     */
    private boolean isUserInteraction = false; // 用户交互标志

    // 属性值
    private int minTemp = DEFAULT_MIN_TEMP;
    private int maxTemp = DEFAULT_MAX_TEMP;
    private int startAngle = DEFAULT_START_ANGLE;
    private int sweepAngle = DEFAULT_SWEEP_ANGLE;

    /**
     * Each constructor ends in init; with null attrs the XML-driven fields keep their defaults and
     * currentTemp stays 25.
     */
    public TemppanelCircleProgress(Context context) {
        super(context);
        init(null);
    }

    public TemppanelCircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TemppanelCircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }
    /**
     * Instance initializers run right after super() and before the constructor body, so these
     * defaults are in place before init reads attributes.
     */
    private int bgColor = DEFAULT_BG_COLOR;
    private int progressColor = DEFAULT_PROGRESS_COLOR;
    private int textColor = DEFAULT_TEXT_COLOR;
    private float strokeWidth = DEFAULT_STROKE_WIDTH;
    private float textSize = DEFAULT_TEXT_SIZE;
    /**
     * Reads attributes from the shared styleable and builds paints that copy colors and sizes
     * once; later field changes do not restyle drawing.
     */
    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TemperatureCircleProgress);
            minTemp = ta.getInt(R.styleable.TemperatureCircleProgress_minTemp, DEFAULT_MIN_TEMP);
            maxTemp = ta.getInt(R.styleable.TemperatureCircleProgress_maxTemp, DEFAULT_MAX_TEMP);
            bgColor = ta.getColor(R.styleable.TemperatureCircleProgress_bgColor, DEFAULT_BG_COLOR);
            progressColor = ta.getColor(R.styleable.TemperatureCircleProgress_progressColor, DEFAULT_PROGRESS_COLOR);
            textColor = ta.getColor(R.styleable.TemperatureCircleProgress_textColor, DEFAULT_TEXT_COLOR);
            strokeWidth = ta.getDimension(R.styleable.TemperatureCircleProgress_strokeWidth, DEFAULT_STROKE_WIDTH);
            textSize = ta.getDimension(R.styleable.TemperatureCircleProgress_textSize, DEFAULT_TEXT_SIZE);
            // Without a currentTemp attribute the dial starts mid-range: (0 + 40) / 2 = 20 with
            // default bounds.
            currentTemp = ta.getInt(R.styleable.TemperatureCircleProgress_currentTemp, (minTemp+maxTemp)/2);
            pendingTemp = currentTemp;
            float touchPaddingFactor = ta.getFloat(R.styleable.TemperatureCircleProgress_touchPaddingFactor, TOUCH_PADDING_FACTOR);
            float touchInnerPaddingFactor = ta.getFloat(R.styleable.TemperatureCircleProgress_touchInnerPaddingFactor, TOUCH_INNER_PADDING_FACTOR);
            ta.recycle();

            // Clamped after recycling: outer factor to [1.0, 2.0], inner to [0.1, 0.9], so the
            // ring always straddles the arc radius.
            TOUCH_PADDING_FACTOR = Math.max(1.0f, Math.min(2.0f, touchPaddingFactor));
            TOUCH_INNER_PADDING_FACTOR = Math.max(0.1f, Math.min(0.9f, touchInnerPaddingFactor));

        }
        // Runs once for every constructor path, since it sits outside the attrs check.
        thumbRadius = PixelUtils.dip2px(getContext(), thumbRadius);

        // 初始化滑块画笔
        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint.setColor(thumbColor);
        thumbPaint.setStyle(Paint.Style.FILL);

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(bgColor);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(strokeWidth);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        rectF = new RectF();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 计算圆弧绘制区域（预留空间）
        float padding = strokeWidth / 2;
        float internalPadding = PixelUtils.dip2px(getContext(), 20);
        rectF.set(
                padding + getPaddingLeft() + internalPadding,
                padding + getPaddingTop() + internalPadding,
                w - padding - getPaddingRight() - internalPadding,
                h - padding - getPaddingBottom() - internalPadding
        );
        // 定义内环和外环区域
        float centerX = rectF.centerX();
        float centerY = rectF.centerY();
        // Half the shorter side sets the ring: a 400 x 300 rect gives radius 150, so with factors
        // 0.8 and 1.2 touches 120 to 180 px from center qualify.
        float radius = Math.min(rectF.width(), rectF.height()) / 2f;
        innerRadius = radius * TOUCH_INNER_PADDING_FACTOR;
        outerRadius = radius * TOUCH_PADDING_FACTOR;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制背景圆弧
        canvas.drawArc(rectF, startAngle, sweepAngle, false, bgPaint);

        // 绘制进度圆弧
        float progressSweep = calculateSweepAngle(currentTemp);
        canvas.drawArc(rectF, startAngle, progressSweep, false, progressPaint);

        // 绘制文字
        String centerText = currentTemp +  "°C";
        // Subtracting half of ascent plus descent centers the glyphs: ascent -40 and descent 10
        // put the baseline 15 px below center.
        float textY = rectF.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(centerText, rectF.centerX(), textY, textPaint);

        // 计算并绘制滑块
        calculateThumbPosition();
        canvas.drawCircle(thumbPosition[0], thumbPosition[1], thumbRadius, thumbPaint);
    }

    // 计算滑块位置方法
    private void calculateThumbPosition() {
        // 计算当前进度角度
        float progressSweep = calculateSweepAngle(currentTemp);
        // At 20° within 0..40 the sweep is 243 * 0.5 = 121.5, so the thumb sits at 269.5°, near
        // the top.
        float currentAngle = startAngle + progressSweep;

        // 将角度转换为弧度
        float radian = (float) Math.toRadians(currentAngle);

        // 计算滑块位置（进度末端）
        float centerX = rectF.centerX();
        float centerY = rectF.centerY();
        // Separate radii keep the thumb on the oval drawArc draws when rectF is not square.
        float radiusX = rectF.width() / 2;
        float radiusY = rectF.height() / 2;

        // 考虑圆弧的实际半径
        thumbPosition[0] = centerX + radiusX * (float) Math.cos(radian);
        thumbPosition[1] = centerY + radiusY * (float) Math.sin(radian);
    }

    // 辅助方法：计算触摸点到中心的距离
    private float calculateDistanceFromCenter(float x, float y) {
        // Distance from the arc center, tested by onTouchEvent against innerRadius and
        // outerRadius.
        float centerX = rectF.centerX();
        float centerY = rectF.centerY();
        float dx = x - centerX;
        float dy = y - centerY;
        return (float) Math.sqrt(dx*dx + dy*dy);
    }

    // 辅助方法：根据触摸点更新温度
    private void updateTemperatureFromTouch(float x, float y) {
        // 计算触摸点到中心的角度
        float dx = x - rectF.centerX();
        float dy = y - rectF.centerY();
        // With y growing downward, atan2 gives the clockwise angle drawArc uses; straight above
        // the center is -90°, normalized to 270°.
        double angle = Math.toDegrees(Math.atan2(dy, dx));

        // 标准化角度到0-360范围
        double normalizedAngle = angle < 0 ? angle + 360 : angle;

        // 计算温度百分比
        float progressPercent = calculateTemperaturePercent(normalizedAngle);

        // 处理超出圆弧范围的情况
        if (progressPercent < 0) {
            // 如果超出范围，判断是顺时针超出还是逆时针超出
            double diff1 = Math.abs(normalizedAngle - startAngle);
            // The end wraps to 31°; a touch at 90° gives 58 against 59 and snaps to minTemp, while
            // 60° gives 88 against 29 and snaps to maxTemp.
            double diff2 = Math.abs(normalizedAngle - ((startAngle + sweepAngle) % 360));

            // Ties resolve to the start, so the value becomes minTemp.
            if (Math.min(diff1, diff2) == diff1) {
                progressPercent = 0; // 靠近起始角度
            } else {
                progressPercent = 1; // 靠近结束角度
            }
        }

        // 计算温度并限制在范围内
        int newTemp = minTemp + (int) (progressPercent * (maxTemp - minTemp));
        newTemp = Math.max(minTemp, Math.min(maxTemp, newTemp));

        // 温度变化时才重绘
        if (newTemp != pendingTemp) {
            pendingTemp = newTemp;
            currentTemp = newTemp;
            invalidate();
        }
    }

    // 计算角度对应的温度百分比，无效区域返回-1
    private float calculateTemperaturePercent(double normalizedAngle) {
        // 将角度转换为相对于起始角度的角度
        double relativeAngle = normalizedAngle - startAngle;
        if (relativeAngle < 0) {
            relativeAngle += 360;
        }

        // 边界容差处理
        if (relativeAngle >= -5 && relativeAngle <= 0) {
            return 0;
        } else if (relativeAngle >= sweepAngle && relativeAngle <= (sweepAngle + 5)) {
            return 1;
        } else if (relativeAngle >= 0 && relativeAngle <= sweepAngle) {
            // Linear share of the sweep from 0 at the start to 1 at the end.
            return (float) (relativeAngle / sweepAngle);
        }

        return -1; // 无效区域
    }

    /**
     * Temperature to arc degrees: 20 in 0..40 gives 20 / 40 = 0.5, then 0.5 * 243 = 121.5.
     */
    private float calculateSweepAngle(int temperature) {
        float percent = (float) (temperature - minTemp) / (maxTemp - minTemp);
        return sweepAngle * percent;
    }

    /**
     * Always animates.
     */
    public void setTemperature(int temperature) {
        setTemperature(temperature, true);
    }
    public void setTemperature(int temperature,boolean needAnim) {
        // Clamped first, so -5 targets 0 with default bounds; during a drag the call is dropped,
        // not deferred.
        int safeTemp = Math.max(minTemp, Math.min(maxTemp, temperature));
        if(isUserInteraction)return;
        if (needAnim){
            // Replaces any running animation so two update callbacks never compete for
            // currentTemp.
            if (progressAnimator != null && progressAnimator.isRunning()) {
                progressAnimator.cancel();
            }
            // Animates from the displayed value in whole degrees over 500 ms with easing at both
            // ends.
            progressAnimator = ValueAnimator.ofInt(currentTemp, safeTemp);
            progressAnimator.setDuration(500);
            progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Frames update both values so a drag begun mid-animation compares against the
                    // shown value; the listener is not called for changes from code.
                    currentTemp = (int) animation.getAnimatedValue();
                    pendingTemp = currentTemp;
                    invalidate();
                }
            });
            progressAnimator.start();
        }else {
            // Without animation the value jumps at once with one redraw.
            currentTemp = safeTemp;
            pendingTemp = safeTemp;
            invalidate();
        }

    }

    // 返回当前温度
    public int getTemperature() {
        // Returns the displayed value, possibly an intermediate step of a running animation.
        return currentTemp;
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchX = event.getX();
        float touchY = event.getY();
        // 计算触摸点与滑块中心的距离
        float distanceToThumb = (float) Math.sqrt(Math.pow(touchX - thumbPosition[0], 2) + Math.pow(touchY - thumbPosition[1], 2));
        // 检查触摸点是否在滑块可触摸区域内
        int action = event.getAction();
        // && binds tighter than ||; with a ring of 120 to 180 px, a drag move 100 px from center
        // and far from the thumb falls through and leaves the value unchanged.
        if (isUserInteraction && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                || distanceToThumb <= thumbRadius * 2 || calculateDistanceFromCenter(touchX, touchY) >= innerRadius && calculateDistanceFromCenter(touchX, touchY) <= outerRadius) {
            // A press gets here if it lands within twice the thumb radius of the thumb, or inside
            // the ring between innerRadius and outerRadius. The lift or cancel ending a press
            // always gets here. Other events go to View's default handling.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The flag is set and the animation stopped before the touch is mapped, so no
                    // animation frame overwrites the touched value.
                    isUserInteraction = true;
                    if (progressAnimator != null && progressAnimator.isRunning()) {
                        progressAnimator.cancel();
                    }
                    updateTemperatureFromTouch(touchX, touchY);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Each accepted move re-maps the finger angle.
                    updateTemperatureFromTouch(touchX, touchY);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Commits the value and tells the listener once per gesture, whether lifted or
                    // cancelled.
                    currentTemp = pendingTemp;
                    invalidate();
                    if (listener != null) {
                        listener.onTemperatureChanged(currentTemp);
                    }
                    // Clearing the flag lets setTemperature act again.
                    isUserInteraction = false;
                    return true;
            }
        }
        // Events failing the test, including drag moves outside the zone, go to View's handling.
        return super.onTouchEvent(event);
    }
    // 监听器接口
    public interface OnTemperatureChangeListener {
        /**
         * Called with the committed value when a touch gesture ends; setTemperature does not
         * trigger it.
         */
        void onTemperatureChanged(int temperature);
    }

    // 设置监听器方法
    public void setOnTemperatureChangeListener(OnTemperatureChangeListener listener) {
        // One listener at a time; a later call replaces it and null stops notifications.
        this.listener = listener;
    }

}
