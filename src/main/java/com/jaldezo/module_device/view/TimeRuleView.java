/*
 * The drawing follows two pieces of state, currentTime and a private copy of the part list. The
 * setters replace them and invalidate, and onDraw places every part, tick and label through xOf
 * relative to currentTime, so changing currentTime alone slides the whole ruler. Touch handling
 * moves currentTime by the drag distance and reports it; setting it from code reports nothing.
 */
package com.jaldezo.module_device.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 回放时间尺：一天 24 小时的刻度，中间的竖线指着当前时间，录到的片段画成色块。
 * 左右拖动时间尺改变当前时间（onTimeChanged），松手时 onTimeFinish 交出停下的时刻。
 * 时间都是一天里的秒数（0 到 86399）；片段和 currentTime 用 "HH:mm:ss" 文字。
 */
public class TimeRuleView extends View {

    /** 一段录像在时间尺上的起止时间，"HH:mm:ss" */
    public static class TimePart {
        /**
         * Parsed again by parseTime at every draw; text it cannot read counts as 0 seconds.
         */
        public String startTime;
        public String endTime;
    }

    /**
     * Both receive seconds of the day; onTimeChanged fires on every move event, and onTimeFinish
     * fires once per gesture, even for a tap without movement.
     */
    public interface OnTimeChangedListener {
        void onTimeChanged(int newTimeValue);

        void onTimeFinish(int timeValue);
    }

    /**
     * 86399, the last second of the day.
     */
    private static final int MAX_TIME_VALUE = 24 * 3600 - 1;
    /** 一小时的刻度宽度 */
    private final float hourWidth;
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint partPaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Only drags clamp it to 0..MAX_TIME_VALUE.
     */
    private int currentTime;
    private final List<TimePart> timePartList = new ArrayList<>();
    private OnTimeChangedListener listener;
    /**
     * The x of the previous touch event; each move applies only the distance since that event.
     */
    private float lastX;

    public TimeRuleView(Context context) {
        this(context, null);
    }

    public TimeRuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 80dp per hour, so the whole day spans 1920dp and each dp is 45 seconds.
        hourWidth = 80 * density;
        tickPaint.setColor(Color.parseColor("#99FFFFFF"));
        tickPaint.setStrokeWidth(density);
        textPaint.setColor(Color.parseColor("#CCFFFFFF"));
        textPaint.setTextSize(10 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        partPaint.setColor(Color.parseColor("#804DD094"));
        linePaint.setColor(Color.parseColor("#4DD094"));
        linePaint.setStrokeWidth(2 * density);
    }

    public void setOnTimeChangedListener(OnTimeChangedListener listener) {
        this.listener = listener;
    }

    /** 当前时间，"HH:mm:ss" */
    public String getCurrentTime() {
        // Formats the same seconds value that drags update and listeners receive.
        return formatTimeHHmmss(currentTime);
    }

    public void setCurrentTime(String time) {
        // Null or unreadable text sets 0 seconds; no listener is called.
        currentTime = parseTime(time);
        invalidate();
    }

    public void setTimePartList(List<TimePart> partList) {
        // The items are copied into the view's own list, so later adds or removes on partList do
        // not change the drawing, though the TimePart objects themselves are shared.
        timePartList.clear();
        if (partList != null) timePartList.addAll(partList);
        invalidate();
    }

    /** 一天里的秒数转成 "HH:mm:ss" */
    public static String formatTimeHHmmss(int timeValue) {
        // Example: 3725 gives hour 1, minute 125 / 60 = 2, second 5, so "01:02:05".
        int hour = timeValue / 3600;
        int minute = timeValue % 3600 / 60;
        int second = timeValue % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
    }

    /**
     * Needs at least three fields split on ':'; "08:30" gives 0, fields after the third are
     * ignored, and a non-numeric field gives 0. Example: "01:02:05" gives 3600 + 120 + 5 = 3725.
     */
    private static int parseTime(String time) {
        if (time == null) return 0;
        String[] parts = time.trim().split(":");
        if (parts.length < 3) return 0;
        try {
            return Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Integer.parseInt(parts[2]);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 某一时刻在视图里的横坐标：当前时间在正中 */
    private float xOf(int time) {
        // Example: width 1000px, hourWidth 160px, currentTime 3600 and time 7200 give 500 + 3600 *
        // 160 / 3600 = 660.
        return getWidth() / 2f + (time - currentTime) * hourWidth / 3600f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        for (TimePart part : timePartList) {
            float left = xOf(parseTime(part.startTime));
            // The +1 draws a part whose end is at or before its start as a 1px sliver, so it still
            // shows.
            float right = Math.max(xOf(parseTime(part.endTime)), left + 1);
            // Parts are drawn first, so the ticks, labels and center line paint over them.
            canvas.drawRect(left, 0, right, height, partPaint);
        }
        // 25 ticks, from 00:00 through 24:00, so both ends of the day are labelled.
        for (int hour = 0; hour <= 24; hour++) {
            float x = xOf(hour * 3600);
            // Skips ticks more than one hour-width beyond either edge, so labels centered just
            // outside the view can still show in part.
            if (x < -hourWidth || x > getWidth() + hourWidth) continue;
            // The tick takes the top third; the label's baseline sits at two thirds of the height.
            canvas.drawLine(x, 0, x, height / 3f, tickPaint);
            canvas.drawText(String.format(Locale.getDefault(), "%02d:00", hour), x, height * 2 / 3f, textPaint);
        }
        // Drawn last so the center line stays on top of everything.
        canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, height, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                // Keeps parent views from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Returning true for the down event is what makes the following move and up events
                // arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Example: a 10px drag to the left with hourWidth 160px gives round(-10 * 3600 /
                // 160) = -225, so the time moves 225 seconds later.
                float dx = event.getX() - lastX;
                lastX = event.getX();
                // 向左拖是往后的时间
                int time = currentTime - Math.round(dx * 3600f / hourWidth);
                // Dragging past either end stops at 0 or 86399.
                currentTime = Math.max(0, Math.min(MAX_TIME_VALUE, time));
                invalidate();
                if (listener != null) listener.onTimeChanged(currentTime);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancel is treated like a lift, so the listener always gets the final time.
                if (listener != null) listener.onTimeFinish(currentTime);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
