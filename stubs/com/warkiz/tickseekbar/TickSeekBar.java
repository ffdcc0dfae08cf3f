// Stand-in for TickSeekBar 0.1 (com.warkiz.tickseekbar, not served by the registry): the members this app calls.
package com.warkiz.tickseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal bar from min to max with a thumb; with ticks (app:tsb_ticks_count, 2 or more) the thumb stops
 * only on them. The listener hears each change.
 */
public class TickSeekBar extends View {
    private static final String APP = "http://schemas.android.com/apk/res-auto";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float min;
    private float max;
    private int ticks;
    private float progress;
    private OnSeekChangeListener listener;
    /** One colour per tick, when the app set them (customTickMarksColor). */
    private int[] tickColors;

    public TickSeekBar(Context context) {
        this(context, null);
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        // Only these four attributes are read here, by their raw XML value; the library's other
        // tsb_ attributes, such as colours, thumb and tick texts, have no effect on this stub.
        min = attrs == null ? 0 : attrs.getAttributeFloatValue(APP, "tsb_min", 0f);
        max = attrs == null ? 100 : attrs.getAttributeFloatValue(APP, "tsb_max", 100f);
        ticks = attrs == null ? 0 : attrs.getAttributeIntValue(APP, "tsb_ticks_count", 0);
        progress = attrs == null ? min : attrs.getAttributeFloatValue(APP, "tsb_progress", min);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float value) {
        progress = snap(value);
        invalidate();
    }

    public void customTickMarksColor(ColorCollector collector) {
        int[] colors = new int[Math.max(ticks, 0)];
        if (collector.collectTickColor(colors)) {
            tickColors = colors;
            invalidate();
        }
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private float snap(float value) {
        float v = Math.max(min, Math.min(max, value));
        if (ticks >= 2) {
            float step = (max - min) / (ticks - 1);
            v = min + Math.round((v - min) / step) * step;
        }
        return v;
    }

    private float left() { return getPaddingLeft() + 10 * density; }

    private float right() { return getWidth() - getPaddingRight() - 10 * density; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (200 * density), widthMeasureSpec), resolveSize((int) (30 * density), heightMeasureSpec));
    }

    /**
     * This stub draws only a grey track, a filled part up to the thumb, tick dots and a round
     * thumb, in fixed colours apart from collected tick colours; the library also draws the tick
     * texts and other parts its attributes select.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float x = left() + (right() - left()) * (max == min ? 0 : (progress - min) / (max - min));
        paint.setStrokeWidth(2 * density);
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(left(), cy, right(), cy, paint);
        paint.setColor(0xFF23B7D2);
        canvas.drawLine(left(), cy, x, cy, paint);
        for (int i = 0; ticks >= 2 && i < ticks; i++) {
            paint.setColor(tickColors != null && i < tickColors.length ? tickColors[i] : 0xFF23B7D2);
            canvas.drawCircle(left() + (right() - left()) * i / (ticks - 1), cy, 3 * density, paint);
        }
        paint.setColor(0xFF23B7D2);
        canvas.drawCircle(x, cy, 8 * density, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(event.getX());
                if (listener != null) listener.onStopTrackingTouch(this);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void moveTo(float x) {
        float width = right() - left();
        float value = snap(min + (max - min) * (width <= 0 ? 0 : (x - left()) / width));
        if (value == progress) return;
        progress = value;
        invalidate();
        if (listener != null) {
            SeekParams p = new SeekParams(this);
            p.progress = Math.round(value);
            p.progressFloat = value;
            p.fromUser = true;
            listener.onSeeking(p);
        }
    }
}
