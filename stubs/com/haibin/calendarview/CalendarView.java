// Stand-in for CalendarView 3.7 (com.haibin.calendarview, not served by the registry): the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * A month of days (the month view named by the layout's app:month_view, else a plain one); scrollToPre/Next
 * change the month. A tap on a day goes to the intercept listener first (which may refuse it), then selects
 * it — or, with a range listener set, starts or ends a range.
 */
public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    private MonthView monthView;
    private final Calendar today = new Calendar();
    private Map<String, Calendar> schemes = new HashMap<>();
    private Calendar selected;
    private Calendar rangeStart;
    private int year;
    private int month;
    private OnCalendarSelectListener selectListener;
    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarRangeSelectListener rangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today.setYear(now.get(java.util.Calendar.YEAR));
        today.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        today.setCurrentMonth(true);
        selected = today;
        year = today.getYear();
        month = today.getMonth();
        monthView = createMonthView(context, attrs == null ? null
                : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "month_view"));
        monthView.owner = this;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        monthView.setup(year, month, schemes);
    }

    private static MonthView createMonthView(Context context, String className) {
        if (className != null) {
            try {
                return (MonthView) Class.forName(className).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException | ClassCastException e) {
                // fall back to the plain month view
            }
        }
        return new MonthView.Simple(context);
    }

    /** Shows the month with another month view class (constructor (Context)). */
    public void setMonthView(Class<?> cls) {
        MonthView view = createMonthView(getContext(), cls == null ? null : cls.getName());
        removeView(monthView);
        monthView = view;
        monthView.owner = this;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        monthView.setup(year, month, schemes);
    }

    private int minYearMonth = Integer.MIN_VALUE, maxYearMonth = Integer.MAX_VALUE;

    /** Limits the months that can be shown to [min, max] (months 1..12); the days are given for the caller's record. */
    public void setRange(int minYear, int minYearMonthValue, int minYearDay, int maxYear, int maxYearMonthValue, int maxYearDay) {
        minYearMonth = minYear * 12 + minYearMonthValue;
        maxYearMonth = maxYear * 12 + maxYearMonthValue;
    }

    /** True when the month is inside the range set by setRange. */
    boolean inRange(int year, int month) {
        int ym = year * 12 + month;
        return ym >= minYearMonth && ym <= maxYearMonth;
    }

    /** Shows that day's month and selects the day (month 1..12). */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        c.setCurrentMonth(true);
        selected = c;
        showMonth(year, month);
        if (selectListener != null) selectListener.onCalendarSelect(c, false);
    }

    /** The days of the month shown. */
    public java.util.List<Calendar> getCurrentMonthCalendars() {
        java.util.List<Calendar> days = new java.util.ArrayList<>();
        for (Calendar c : monthView.mItems) if (c.isCurrentMonth()) days.add(c);
        return days;
    }

    public int getCurYear() { return today.getYear(); }

    public int getCurMonth() { return today.getMonth(); }

    public int getCurDay() { return today.getDay(); }

    public Calendar getSelectedCalendar() { return selected; }

    public void setOnCalendarSelectListener(OnCalendarSelectListener l) { selectListener = l; }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener l) { interceptListener = l; }

    public void setOnMonthChangeListener(OnMonthChangeListener l) { monthChangeListener = l; }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener l) { rangeListener = l; }

    /** Range selection: here a range listener picks it; this starts a new range. */
    public void setSelectRangeMode() { rangeStart = null; }

    /** Marks days: the map's keys are Calendar.toString() (yyyyMMdd). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? new HashMap<>() : schemeDates;
        monthView.setup(year, month, schemes);
    }

    public void scrollToNext() { scrollToNext(false); }

    public void scrollToNext(boolean smoothScroll) { if (inRange(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1)) showMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1); }

    public void scrollToPre() { scrollToPre(false); }

    public void scrollToPre(boolean smoothScroll) { if (inRange(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1)) showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1); }

    private void showMonth(int year, int month) {
        this.year = year;
        this.month = month;
        monthView.setup(year, month, schemes);
        if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
    }

    void onDayClicked(Calendar day) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        if (rangeListener != null) {
            if (rangeStart == null || day.compareTo(rangeStart) < 0) {
                rangeStart = day;
                selected = day;
                rangeListener.onCalendarRangeSelect(day, false);
            } else {
                selected = day;
                rangeListener.onCalendarRangeSelect(day, true);
                rangeStart = null;
            }
        } else {
            selected = day;
            if (selectListener != null) selectListener.onCalendarSelect(day, true);
        }
        if (!day.isCurrentMonth()) showMonth(day.getYear(), day.getMonth());
        monthView.invalidate();
    }
}
