/*
 * A bottom popup for picking a future date and an hour and minute, which hands the chosen values
 * to an OnDateLister on confirm. onCreate sets up the calendar, two number pickers, the month
 * arrows and the buttons. The calendar callbacks and the arrows keep tv_date and dateValue in step
 * with the shown day. The pickers update hourValue and minValue. Confirm rebuilds the date from
 * the clicked calendar day or from the current time, rejects a time already past today, then calls
 * the listener and dismisses.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import kotlinx.android.synthetic.main.dialog_date_time_pop.view.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DialogDateTimePop(
    context: Context,
    var title: String,
    var hourValue: String,
    var minValue: String,
    val listener: OnDateLister
) : BottomPopupView(context),
    CalendarView.OnCalendarSelectListener, CalendarView.OnCalendarInterceptListener {

    /**
     * Set only on confirm, in the form yyyy年MM月dd日.
     */
    var dateString = ""
    /**
     * The day as yyMMdd, rewritten by onCreate, the calendar callbacks, the month arrows and
     * confirm.
     */
    var dateValue = ""
    /**
     * True while the time picker panel is hidden, so each click on con_time flips its visibility.
     */
    var isFlag = true
    /**
     * Set from the isClick flag of the last calendar selection, so confirm uses the clicked day
     * only after a user click.
     */
    var userSelected = false

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_date_time_pop
    }

    override fun onCreate() {
        super.onCreate()
        tv_date.text =
            "${calendarView.curYear}年${calendarView.curMonth}月${calendarView.curDay}日"
        // The pickers hold hours 0 to 23 and minutes 0 to 59.
        alarm_hour_npv.maxValue = 23
        alarm_min_npv.maxValue = 59

        tv_date_title.text = title
        // hourValue and minValue must be numeric strings, because toInt throws on any other text.
        alarm_hour_npv.value = hourValue.toInt()
        alarm_min_npv.value = minValue.toInt()
        tv_time.text = "$hourValue:$minValue"
        calendarView.setOnCalendarSelectListener(this)
        calendarView.setOnCalendarInterceptListener(this)
        // dateValue 格式为 yyMMdd，月、日不足两位时补 0
        if (calendarView.curMonth.toString().length == 1 && calendarView.curDay.toString().length == 1) {
            // Each branch pads a one-digit month or day with 0, so month 3 and day 7 give 0307
            // after the two-digit year.
            dateValue =
                "${calendarView?.curYear.toString().substring(2)}0${calendarView?.curMonth}0${calendarView?.curDay}"
        } else if (calendarView?.curMonth.toString().length == 1) {
            dateValue = "${calendarView?.curYear.toString().substring(2)}0${calendarView?.curMonth}${calendarView?.curDay}"
        } else if (calendarView?.curDay.toString().length == 1) {
            dateValue = "${calendarView?.curYear.toString().substring(2)}${calendarView?.curMonth}0${calendarView?.curDay}"
        } else {
            dateValue = "${calendarView?.curYear.toString().substring(2)}${calendarView?.curMonth}${calendarView?.curDay}"
        }

        tv_cancel.setOnClickListener {
            dialog.dismiss()
        }
        tv_confirm.setOnClickListener {
            // Without a clicked day, the current time is used, so the date becomes today.
            val timeMillis = if (userSelected) {
                calendarView.selectedCalendar.timeInMillis
            } else {
                System.currentTimeMillis()
            }
            dateString = TimeUtils.millis2String(timeMillis, "yyyy年MM月dd日")
            dateValue = TimeUtils.millis2String(timeMillis, "yyMMdd")
            // Only today is checked; hours are compared first and minutes only on equal hours, so
            // at 14:30 the time 14:29 is refused and 14:30 is accepted.
            if (TimeUtils.isToday(dateString, TimeUtils.getSafeDateFormat("yyyy年MM月dd日"))) {
                //判断时间是否小于当前时间
                val nowHour = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("HH")).toInt()
                if (nowHour > hourValue.toInt()) {
                    Utils.showShort("请选择当前时间之后的时间")
                    return@setOnClickListener
                } else if (nowHour == hourValue.toInt()) {
                    val nowMinute =
                        TimeUtils.getNowString(TimeUtils.getSafeDateFormat("mm")).toInt()
                    if (nowMinute > minValue.toInt()) {
                        Utils.showShort("请选择当前时间之后的时间")
                        return@setOnClickListener
                    }
                }
            }
            // The time is passed as HH:mm and as HHmm, both built from the stored picker strings.
            listener.onDateListener(
                dateString,
                dateValue,
                "$hourValue:$minValue",
                "$hourValue$minValue"
            )
            dialog.dismiss()
        }

        con_time.setOnClickListener {
            if (isFlag) {
                con_time_select.visibility = View.VISIBLE
                isFlag = false
            } else {
                con_time_select.visibility = View.GONE
                isFlag = true
            }
        }
        // hourValue follows the picker, so confirm reads the latest choice without querying the
        // picker.
        alarm_hour_npv.setOnValueChangedListener { _, _, _ ->
            tv_time.text =
                "${alarm_hour_npv.contentByCurrValue}:${alarm_min_npv.contentByCurrValue}"
            hourValue = alarm_hour_npv.contentByCurrValue
        }
        alarm_min_npv.setOnValueChangedListener { _, _, _ ->
            tv_time.text =
                "${alarm_hour_npv.contentByCurrValue}:${alarm_min_npv.contentByCurrValue}"
            minValue = alarm_min_npv.contentByCurrValue
        }
        //月份加减事件
        iv_left.setOnClickListener {
            // Parses the shown day, moves it one month back with Calendar.add, shows it again
            // zero-padded, then pages the calendar. A day that the target month lacks is clamped
            // by Calendar, so 31 becomes 30 in a 30-day month.
            var date: Date = TimeUtils.string2Date(tv_date.text.toString(), "yyyy年MM月dd日")
            val calendar = Calendar.getInstance() // 使用日历类
            calendar.time = date
            calendar.add(Calendar.MONTH, -1) // 月份减1
            date = calendar.time // 将减1后的值保存到date
            tv_date.text = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(date)
            // Turning each date mark into a colon splits the text into year, month and day, and
            // dateValue takes the year's last two digits.
            tv_date.text.toString().replace("年", ":").replace("月", ":").replace("日", ":")
                .split(":").apply {
                    dateValue = "${this[0].substring(2)}${this[1]}${this[2]}"
                }
            calendarView.scrollToPre(true)
        }
        iv_next.setOnClickListener {
            var date: Date = TimeUtils.string2Date(tv_date.text.toString(), "yyyy年MM月dd日")
            val calendar = Calendar.getInstance() // 使用日历类
            calendar.time = date
            calendar.add(Calendar.MONTH, 1) // 月份加1
            date = calendar.time // 将加1后的值保存到date
            tv_date.text = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(date)
            tv_date.text.toString().replace("年", ":").replace("月", ":").replace("日", ":")
                .split(":").apply {
                    dateValue = "${this[0].substring(2)}${this[1]}${this[2]}"
                }
            calendarView.scrollToNext(true)
        }
    }

    override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {

    }

    /**
     * Shows the selected day unpadded in tv_date and builds a padded dateValue the same way as
     * onCreate.
     */
    override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
        tv_date.text =
            "${calendar?.year}年${calendar?.month}月${calendar?.day}日"
        if (calendar?.month.toString().length == 1 && calendar?.day.toString().length == 1) {
            dateValue = "${calendar?.year.toString().substring(2)}0${calendar?.month}0${calendar?.day}"
        } else if (calendar?.month.toString().length == 1) {
            dateValue = "${calendar?.year.toString().substring(2)}0${calendar?.month}${calendar?.day}"
        } else if (calendar?.day.toString().length == 1) {
            dateValue = "${calendar?.year.toString().substring(2)}${calendar?.month}0${calendar?.day}"
        } else {
            dateValue = "${calendar?.year.toString().substring(2)}${calendar?.month}${calendar?.day}"
        }
        userSelected = isClick
    }

    override fun onCalendarIntercept(calendar: com.haibin.calendarview.Calendar?): Boolean {
        // True marks a day as intercepted, which holds for every day that starts before now except
        // today, so only today and later days count as open.
        return calendar!!.timeInMillis < System.currentTimeMillis() && !calendar.isCurrentDay
    }

    override fun onCalendarInterceptClick(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {

    }

    /**
     * Receives the date text, the yyMMdd value and the two time forms on confirm.
     */
    interface OnDateLister {
        fun onDateListener(date: String, dateValue: String, time: String, time2: String)
    }
}
