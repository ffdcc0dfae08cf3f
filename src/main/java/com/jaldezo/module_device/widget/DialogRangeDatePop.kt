/*
 * Shows a bottom popup with a range-selecting calendar limited to the days from a minimum date up
 * to today, and reports the chosen range as epoch milliseconds. The secondary constructor must set
 * the minimum date and the direction flag, because onCreate reads them when the popup is built.
 * onCreate wires the month header, the navigation arrows and the buttons to the CalendarView. The
 * calendar reports each picked day back through onCalendarRangeSelect, which stores the start and
 * end times. Confirm hands those two values to the listener only once a start day has been picked.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.afollestad.date.dayOfMonth
import com.afollestad.date.month
import com.afollestad.date.year
import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import java.util.Calendar

// 设置选择日期范围界面
class DialogRangeDatePop(context: Context, var title:String, val listener:OnDateLister) : BottomPopupView(context), CalendarView.OnCalendarInterceptListener,
    CalendarView.OnCalendarRangeSelectListener {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_range_date_pop
    }

    /**
     * Receives the chosen range once, when the user confirms; both values are milliseconds in the
     * device's default time zone.
     */
    interface OnDateLister {
        fun onDateListener(startTime:Long,endTime:Long)
    }

    //日期格式
    private val yearMonString = "%s年%s月"
    private val startTimeFormat = "yyyy年MM月dd日 00:00:00"
    private val endTimeFormat = "yyyy年MM月dd日 23:59:59"
    /**
     * A value of 0 means no day has been picked yet; the confirm button checks for this.
     */
    private var startTimeMillis: Long = 0
    private var endTimeMillis: Long = 0
    private var cloudStartTime: String = "" //最小时间
    private val cloudTimeFormat = "yyyy-MM-dd"
    /**
     * Decides which days onCalendarIntercept blocks: true blocks days after today, false blocks
     * days before today.
     */
    var selectPrevious = false

    var dateString: String?=null
    var dateValue: String?=null
    var dateContent: String?=null

    constructor(context: Context,title: String,startTime:String,type:Boolean, listener:OnDateLister) : this(context,title,listener) {
        cloudStartTime = startTime
        this.selectPrevious = type
    }

    override fun onCreate() {
        super.onCreate()
        val calendar = Calendar.getInstance()

        findViewById<TextView>(R.id.tv_date).text = String.format(yearMonString,findViewById<CalendarView>(R.id.calendarView).curYear.toString(),findViewById<CalendarView>(R.id.calendarView).curMonth.toString())

        val minTime = Calendar.getInstance()
        minTime.timeInMillis = TimeUtils.string2Millis(cloudStartTime,cloudTimeFormat)
        findViewById<TextView>(R.id.tv_date_title).text = title
        // 设置 日历结束时间也就是今天 calendar；开始日期为 minTime
        findViewById<CalendarView>(R.id.calendarView).setSelectRangeMode()
        // The java Calendar month is zero-based while CalendarView months are one-based, hence the
        // +1 on both ends of the range.
        findViewById<CalendarView>(R.id.calendarView).setRange(minTime.year,minTime.month + 1,minTime.dayOfMonth,calendar.year,calendar.month + 1,calendar.dayOfMonth)
        findViewById<CalendarView>(R.id.calendarView).setOnCalendarRangeSelectListener(this)
        findViewById<CalendarView>(R.id.calendarView).setOnCalendarInterceptListener(this)
        findViewById<CalendarView>(R.id.calendarView).setOnMonthChangeListener { year, month ->
            findViewById<TextView>(R.id.tv_date).text = String.format(yearMonString,year,month)
        }
        // Opens the calendar on today's month and not on the minimum date's month.
        findViewById<CalendarView>(R.id.calendarView).scrollToCalendar(
            calendar.year,
            calendar.month + 1,
            calendar.dayOfMonth
        )
        // 取消
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // Picking a start day is enough; the end time is filled on that same callback.
            if (startTimeMillis == 0L){
                Utils.showShort("请选择日期")
                return@setOnClickListener
            }

            listener.onDateListener(startTimeMillis,endTimeMillis)
            dialog.dismiss()
        }
        // 上一月
        findViewById<ImageView>(R.id.iv_left).setOnClickListener {
            findViewById<CalendarView>(R.id.calendarView).scrollToPre()
        }
        // 下一月
        findViewById<ImageView>(R.id.iv_next).setOnClickListener {
            findViewById<CalendarView>(R.id.calendarView).scrollToNext()
        }
    }

    /**
     * Returning true makes the day unselectable. Today always passes because of the isCurrentDay
     * check. For example, with selectPrevious true, tomorrow's date is later than the current
     * instant, so it is blocked.
     */
    override fun onCalendarIntercept(calendar: com.haibin.calendarview.Calendar?): Boolean {
        val cal = java.util.Calendar.getInstance()
        if (calendar != null) {
            // The month is converted back to zero-based. The current time of day is kept, so the
            // comparison with currentTimeMillis is only reliable for days other than today.
            cal.set(calendar.year, calendar.month - 1, calendar.day)
            if (selectPrevious){
                if (!calendar.isCurrentDay && cal.timeInMillis > System.currentTimeMillis()) {
                    return true
                }
            } else {
                if (!calendar.isCurrentDay && cal.timeInMillis < System.currentTimeMillis()) {
                    return true
                }
            }
        }
        return false
    }

    override fun onCalendarInterceptClick(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
    }

    override fun onCalendarSelectOutOfRange(calendar: com.haibin.calendarview.Calendar?) {
    }

    override fun onSelectOutOfRange(calendarStart: com.haibin.calendarview.Calendar?, isOutOfMinRange: Boolean) {
    }

    /**
     * Called for the first tap (isEnd false) and again for the closing tap (isEnd true). The end
     * time is written on both calls, so a single picked day already gives a full-day range.
     * Picking only the 5th gives 00:00:00.000 to 23:59:59.999 on the 5th, where +999 adds the last
     * millisecond.
     */
    override fun onCalendarRangeSelect(calendar: com.haibin.calendarview.Calendar?, isEnd: Boolean) {
        if (!isEnd) {
            // Formats the day with a pattern whose time part is fixed at midnight, then parses it
            // back, which truncates the value to the start of that day.
            startTimeMillis = TimeUtils.string2Millis(TimeUtils.millis2String(calendar?.timeInMillis!!,startTimeFormat),"yyyy年MM月dd日 HH:mm:ss")
        }
        //保存结束页的时间，结束时间需要设置的是24小时也就是23:59:59
        endTimeMillis = TimeUtils.string2Millis(TimeUtils.millis2String(calendar?.timeInMillis!!,endTimeFormat),"yyyy年MM月dd日 HH:mm:ss") + 999
    }

}
