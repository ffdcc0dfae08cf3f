/*
 * Draws each day cell of a month calendar: a square behind the selected day, a filled circle
 * behind the one day whose date is stored under "ty_ipc_date" in MMKV, and two centred text lines
 * for the day number and its lunar text. onPreviewHook prepares the three extra paints and the
 * radius, and the calendar library then calls onDrawSelected, onDrawScheme and onDrawText for each
 * cell. onDrawScheme and onDrawText share the stored-date check in isSelectedScheme, so the circle
 * and the white text over it always land on the same day.
 */
package com.jaldezo.model_base.widget.simple;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.jaldezo.model_base.util.MMKVUtils;
import com.jaldezo.model_base.util.PixelUtils;

public class TyIpcMonthView extends MonthView {

    private Paint currentSelectSchemeBg = new Paint();
    private Paint currentSelectSchemeDayText = new Paint();
    private Paint currentSelectSchemeLurText = new Paint();

    /**
     * Circle radius in pixels, derived from the cell size in onPreviewHook, so it only holds a
     * usable value after that hook has run.
     */
    private int mRadius;

    public TyIpcMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        currentSelectSchemeBg.setAntiAlias(true);
        currentSelectSchemeBg.setStyle(Paint.Style.FILL);
        currentSelectSchemeBg.setStrokeWidth(2);
        currentSelectSchemeBg.setColor(0xFF23B7D2);
        currentSelectSchemeDayText.setAntiAlias(true);
        currentSelectSchemeDayText.setTextAlign(Paint.Align.CENTER);
        currentSelectSchemeDayText.setColor(Color.parseColor("#444444"));
        currentSelectSchemeDayText.setFakeBoldText(true);
        currentSelectSchemeDayText.setTextSize(PixelUtils.dip2px(getContext(), 10));
        currentSelectSchemeLurText.setAntiAlias(true);
        currentSelectSchemeLurText.setTextAlign(Paint.Align.CENTER);
        currentSelectSchemeLurText.setColor(Color.parseColor("#444444"));
        currentSelectSchemeLurText.setFakeBoldText(true);
        currentSelectSchemeLurText.setTextSize(PixelUtils.dip2px(getContext(), 8));
        // Integer division runs before the multiply: for a 100 x 84 cell, 84 / 5 = 16, times 2
        // gives 32 rather than 33.6.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // Half the side of the selection square, about 1.11 times mRadius: with mRadius 32, 64 /
        // 1.8 = 35.5, truncated to 35, so the square is 70 pixels wide, larger than the 64-pixel
        // circle.
        long floatRadius = (long) (mRadius * 2 / 1.8f);
        canvas.drawRect(cx - floatRadius, cy - floatRadius, cx + floatRadius, cy + floatRadius, mSelectedPaint);
        // Returning true lets the library go on to draw the scheme layer for a selected day as
        // well.
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // Only the stored date gets a background here; other days with a scheme are told apart
        // only by text colour in onDrawText.
        if (isSelectedScheme(calendar)) {
            canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, currentSelectSchemeBg);
        }
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // The day number is shifted up from the text baseline and the lunar line down: with a cell
        // height of 80, the number moves up 10 pixels and the lunar text down 8.
        int top = y - mItemHeight / 8;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint : mSelectTextPaint);
            canvas.drawText(calendar.getLunar(),
                    cx,
                    mTextBaseLine + y + mItemHeight / 10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint :
                            mSelectedLunarTextPaint);

        } else if (hasScheme) {
            // The colours are reset on every call because both paints are shared across cells:
            // white over the stored-date circle, the circle's own #23B7D2 for today, and #444444
            // otherwise.
            if (isSelectedScheme(calendar)) {
                currentSelectSchemeDayText.setColor(Color.parseColor("#ffffff"));
                currentSelectSchemeLurText.setColor(Color.parseColor("#ffffff"));
            } else {
                if (calendar.isCurrentDay()) {
                    currentSelectSchemeDayText.setColor(Color.parseColor("#23B7D2"));
                    currentSelectSchemeLurText.setColor(Color.parseColor("#23B7D2"));
                } else {
                    currentSelectSchemeDayText.setColor(Color.parseColor("#444444"));
                    currentSelectSchemeLurText.setColor(Color.parseColor("#444444"));
                }
            }
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + top,
                    calendar.isCurrentDay() ? currentSelectSchemeDayText : calendar.isCurrentMonth() ? currentSelectSchemeDayText : currentSelectSchemeDayText);

            canvas.drawText(calendar.getLunar(),
                    cx,
                    mTextBaseLine + y + mItemHeight / 10,
                    currentSelectSchemeLurText);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);

            canvas.drawText(calendar.getLunar(),
                    cx,
                    mTextBaseLine + y + mItemHeight / 10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint :
                            mCurMonthLunarTextPaint);
        }
    }

    private boolean isSelectedScheme(Calendar calendar) {
        // Reads the stored date on every call, so a new value shows on the next redraw; the empty
        // default has no '-', so the method returns false.
        String date = MMKVUtils.getInstance().getString("ty_ipc_date", "");
        if (date != null && date.contains("-")) {
            String[] split = date.split("-");
            int year = Integer.parseInt(split[0]);
            int month = Integer.parseInt(split[1]);
            int day = Integer.parseInt(split[2]);
            if (calendar.getYear() == year && calendar.getMonth() == month && calendar.getDay() == day) {
                return true;
            }
        }
        return false;
    }

}
