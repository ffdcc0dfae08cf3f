/*
 * Shows a bottom popup month calendar in which only days supplied as marked (scheme) days can be
 * picked, and reports picked days and month changes to an OnDayCalendarClick. Marks are kept in
 * schemeMap, which can be filled before or after the view exists: initCalendar applies whatever
 * the map holds at creation, and setCalendarSchemeDate reapplies it when the calendar is already
 * built. Tapping an unmarked day is intercepted and only shows a short message with that date. A
 * picked day is passed to the listener and also saved under the "ty_ipc_date" key as a
 * year-month-day string.
 */
package com.jaldezo.module_device.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.core.BottomPopupView;
import com.jaldezo.model_base.util.MMKVUtils;
import com.jaldezo.model_base.util.Utils;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.bean.TyIpcDayCalendarBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TyIpcCalendarPopup extends BottomPopupView implements
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnCalendarInterceptListener,
        CalendarView.OnMonthChangeListener {
    private View leftView;
    private View rightView;
    private TextView dateTv;
    private CalendarView mCalendarView;

    public OnDayCalendarClick mOnDayCalendarClick;
    /**
     * Keyed by Calendar.toString(), so two beans for the same day leave only the last one.
     */
    private Map<String, Calendar> schemeMap = new HashMap<>();

    public TyIpcCalendarPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.device_popup_ty_ipc_calendar;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initCalendar();
    }

    private void initView() {
        leftView = findViewById(R.id.left_view);
        rightView = findViewById(R.id.right_view);
        dateTv = findViewById(R.id.date_tv);
        mCalendarView = findViewById(R.id.calendar_View);
        // The arrows only scroll the calendar; the header text is updated later by onMonthChange.
        leftView.setOnClickListener(view -> mCalendarView.scrollToPre());
        rightView.setOnClickListener(view -> mCalendarView.scrollToNext());
    }

    private void initCalendar() {
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnCalendarInterceptListener(this);
        mCalendarView.setOnMonthChangeListener(this);

        int year = mCalendarView.getCurYear();
        int month = mCalendarView.getCurMonth();
        int day = mCalendarView.getCurDay();

        // Shows year and zero-padded month, so month 3 appears as "03".
        dateTv.setText(String.format("%d/%02d", year, month));

        // Applies any marks set before onCreate, when mCalendarView was still null.
        mCalendarView.setSchemeDate(schemeMap);
    }

    public void setCalendarSchemeDate(List<TyIpcDayCalendarBean> dateList) {
        // A null or empty list returns early, so previously set marks stay in place rather than
        // being cleared.
        if (null == dateList || dateList.isEmpty()) {
            return;
        }
        schemeMap.clear();
        for (TyIpcDayCalendarBean dayCalendarBean : dateList) {
            Calendar mSchemeCalendar = getSchemeCalendar(dayCalendarBean.getYear(), dayCalendarBean.getMonth(), dayCalendarBean.getDay(), dayCalendarBean.getColorRes(), "");
            schemeMap.put(mSchemeCalendar.toString(), mSchemeCalendar);
        }
        // Before onCreate the map is only filled here and is applied later by initCalendar.
        if (null != mCalendarView) {
            mCalendarView.setSchemeDate(schemeMap);
        }
    }

    /**
     * Builds a library Calendar for one day; the color becomes its mark color and text its scheme
     * label, which is empty for every day set here.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    // 日历拦截 事件
    public boolean onCalendarIntercept(Calendar calendar) {
        // Returning true blocks selection, so only days with a mark can be selected; blocked taps
        // go to onCalendarInterceptClick.
        if (calendar.hasScheme()) {
            return false;
        }
        return true;
    }

    @Override
    // 日历拦截 事件
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
        // Reacts only to taps by the user, not to other calls, and shows the date as
        // year/month/day with padded month and day.
        if (isClick) {
            int year = calendar.getYear();
            int month = calendar.getMonth();
            int day = calendar.getDay();
            Utils.showShort(String.format("%d/%02d/%02d，无回放数据", year, month, day));
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    // 日历 月份改变 监听
    public void onMonthChange(int year, int month) {
        if (null != dateTv) {
            dateTv.setText(String.format("%d/%02d", year, month));
        }
        // Lets the caller load marks for the new month, typically by calling
        // setCalendarSchemeDate.
        if (null != mOnDayCalendarClick) {
            mOnDayCalendarClick.onMonthChange(year, month);
        }
    }

    @Override
    // 日历 选中 事件
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Ignores selections not made by a tap, such as the initial or programmatic selection.
        if (!isClick) {
            return;
        }
        // Without a listener the date is neither reported nor saved.
        if (null != mOnDayCalendarClick) {
            int year = calendar.getYear();
            int month = calendar.getMonth();
            int day = calendar.getDay();
            mOnDayCalendarClick.onSelectedDate(year, month, day);

            // Stored as year-month-day with padded month and day, after the listener has been
            // told.
            MMKVUtils.getInstance().putString("ty_ipc_date",
                    String.format("%d-%02d-%02d", calendar.getYear(), calendar.getMonth(), calendar.getDay()));
        }
    }

    public void setOnDayCalendarClick(OnDayCalendarClick onDayCalendarClick) {
        mOnDayCalendarClick = onDayCalendarClick;
    }

    public interface OnDayCalendarClick {
        void onSelectedDate(int year, int month, int day);

        void onMonthChange(int year, int month);
    }
}
