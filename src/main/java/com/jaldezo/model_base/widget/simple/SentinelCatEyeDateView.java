package com.jaldezo.model_base.widget.simple;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * Month cell renderer of the sentinel cat-eye date picker: the selected day is filled with a circle, and a day that
 * has recordings (a scheme) gets a small dot under its number.
 */
public class SentinelCatEyeDateView extends MonthView {

    /** Tells whether a day can be chosen; days that cannot are drawn like days of another month. */
    public interface OnEnable {
        boolean isEnable(Calendar calendar);
    }

    private static OnEnable onEnable;

    /** Set by the date picker before the month view draws. */
    public static void setOnEnable(OnEnable enable) {
        onEnable = enable;
    }

    private final Paint schemeDot = new Paint();
    private int mRadius;

    public SentinelCatEyeDateView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        schemeDot.setAntiAlias(true);
        schemeDot.setStyle(Paint.Style.FILL);
        schemeDot.setColor(0xFF23B7D2);
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, mRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 6f, mRadius / 6f, schemeDot);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float cx = x + mItemWidth / 2f;
        boolean enabled = onEnable == null || onEnable.isEnable(calendar);
        Paint paint = isSelected ? mSelectTextPaint
                : !enabled ? mOtherMonthTextPaint
                : calendar.isCurrentDay() ? mCurDayTextPaint
                : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint;
        canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + y, paint);
    }
}
