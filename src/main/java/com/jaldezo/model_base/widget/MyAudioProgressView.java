package com.jaldezo.model_base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 语音留言的气泡：长度随语音时长（秒）变长，60 秒及以上占满可用宽度，0 秒为最短的气泡。
 */
public class MyAudioProgressView extends View {
    /** 语音时长，单位秒 */
    private int progress = 0;
    private static final int MAX_SECONDS = 60;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRectF = new RectF();

    public MyAudioProgressView(Context context) {
        this(context, null);
    }

    public MyAudioProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#23B7D2"));
    }

    public int getProgress() {
        return progress;
    }

    /**
     * 设置语音时长（秒），负数按 0 处理
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, progress);
        requestLayout();
        invalidate();
    }

    /** 当前时长对应的气泡宽度占可用宽度的比例，最短 30% */
    float widthFraction() {
        return 0.3f + 0.7f * Math.min(progress, MAX_SECONDS) / MAX_SECONDS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = (getWidth() - getPaddingLeft() - getPaddingRight()) * widthFraction();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        mRectF.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        float r = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        canvas.drawRoundRect(mRectF, r, r, mPaint);
    }
}
