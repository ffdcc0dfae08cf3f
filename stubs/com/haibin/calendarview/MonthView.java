// Stand-in for CalendarView 3.7 (com.haibin.calendarview, not served by the registry): the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One month as 6 rows of 7 days (weeks start on Sunday). Subclasses draw each cell through the hooks; the paints
 * and cell size are set before onPreviewHook(). A tap on a day asks the CalendarView to pick it.
 */
public abstract class MonthView extends View {
    /**
     * In the library these paints take their colors and text sizes from the CalendarView's
     * attributes; here the colors are fixed and the sizes are set from the cell height in
     * onSizeChanged.
     */
    protected final Paint mCurMonthTextPaint = textPaint(0xFF333333);
    protected final Paint mOtherMonthTextPaint = textPaint(0xFFCCCCCC);
    protected final Paint mCurMonthLunarTextPaint = textPaint(0xFF999999);
    protected final Paint mOtherMonthLunarTextPaint = textPaint(0xFFDDDDDD);
    protected final Paint mSelectTextPaint = textPaint(0xFFFFFFFF);
    protected final Paint mSelectedLunarTextPaint = textPaint(0xFFFFFFFF);
    protected final Paint mCurDayTextPaint = textPaint(0xFF23B7D2);
    protected final Paint mCurDayLunarTextPaint = textPaint(0xFF23B7D2);
    protected final Paint mSchemeTextPaint = textPaint(0xFF333333);
    protected final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected List<Calendar> mItems = new ArrayList<>();
    CalendarView owner;
    private int year;
    private int month;

    public MonthView(Context context) {
        super(context);
        mSchemePaint.setColor(0xFF23B7D2);
        mSelectedPaint.setColor(0x5023B7D2);
        mSelectedPaint.setStyle(Paint.Style.FILL);
    }

    private Paint textPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        return p;
    }

    protected abstract void onPreviewHook();

    /** @return true to draw the scheme too when the day has one */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** Shows this month (1..12), taking scheme marks from the map keyed by Calendar.toString(). */
    void setup(int year, int month, Map<String, Calendar> schemes) {
        this.year = year;
        this.month = month;
        mItems = new ArrayList<>();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // Weeks always start on Sunday and all 42 cells are built, unlike the library, where the
        // week start and the number of rows shown can be configured.
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        for (int i = 0; i < 42; i++) {
            Calendar day = new Calendar();
            day.setYear(c.get(java.util.Calendar.YEAR));
            day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
            day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
            day.setCurrentMonth(day.getMonth() == month);
            Calendar marked = schemes == null ? null : schemes.get(day.toString());
            if (marked != null) {
                day.setScheme(marked.getScheme());
                day.setSchemeColor(marked.getSchemeColor());
            }
            mItems.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = resolveSize((int) (56 * getResources().getDisplayMetrics().density) * 6, heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
        mItemHeight = h / 6;
        float textSize = mItemHeight / 3.5f;
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSelectTextPaint, mCurDayTextPaint, mSchemeTextPaint}) {
            p.setTextSize(textSize);
        }
        for (Paint p : new Paint[]{mCurMonthLunarTextPaint, mOtherMonthLunarTextPaint, mSelectedLunarTextPaint, mCurDayLunarTextPaint}) {
            p.setTextSize(textSize * 0.7f);
        }
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - fm.descent + (fm.bottom - fm.top) / 2;
        onPreviewHook();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Calendar selected = owner == null ? null : owner.getSelectedCalendar();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar day = mItems.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean hasScheme = day.hasScheme();
            boolean isSelected = day.equals(selected);
            boolean drawScheme = hasScheme;
            if (isSelected) drawScheme = onDrawSelected(canvas, day, x, y, hasScheme) && hasScheme;
            if (drawScheme) onDrawScheme(canvas, day, x, y);
            onDrawText(canvas, day, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap is passed on without any range check, so onCalendarOutOfRange is never called from
        // this stub, unlike the library, which reports days outside setRange instead of selecting
        // them.
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
            int col = Math.min(6, (int) (event.getX() / mItemWidth));
            int row = Math.min(5, (int) (event.getY() / mItemHeight));
            Calendar day = mItems.get(row * 7 + col);
            if (owner != null) owner.onDayClicked(day);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    int getShownYear() { return year; }

    int getShownMonth() { return month; }

    /** The plain look: a filled square behind the selected day, a dot under a marked one. */
    static class Simple extends MonthView {
        Simple(Context context) {
            super(context);
        }

        @Override
        protected void onPreviewHook() { }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawRect(x + 4, y + 4, x + mItemWidth - 4, y + mItemHeight - 4, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            if (calendar.getSchemeColor() != 0) mSchemePaint.setColor(calendar.getSchemeColor());
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 8f, mItemHeight / 16f, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            Paint p = isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                    : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint;
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine - mItemHeight / 8f, p);
            Paint lp = isSelected ? mSelectedLunarTextPaint : calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint;
            canvas.drawText(calendar.getLunar(), x + mItemWidth / 2f, y + mTextBaseLine + mItemHeight / 5f, lp);
        }
    }

}
