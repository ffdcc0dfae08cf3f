/*
 * A bottom popup with a month calendar that turns the selected day into two strings and returns
 * them through OnDateLister on confirm. onCreate sets the starting month from defaultTime, or from
 * today or a week ahead when end is set, and wires the arrow buttons and the month-change listener
 * to keep the header in step. onCalendarSelect fills dateValue in yyMMdd form and dateString in
 * yyyy-MM-dd form. onCalendarIntercept flags past or future days depending on selectPrevious. The
 * optional fields and setEnd are read in onCreate, so they take effect only if set before the
 * popup is created.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.model_base.widget.simple.SimpleBeforeMonthView
import com.jaldezo.model_base.widget.simple.SimpleMonthView
import com.jaldezo.module_device.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 构造
 *
 * @param context 上下文
 */
class DialogDatePop(context: Context, var title: String, val listener: OnDateLister) : BottomPopupView(context), CalendarView.OnCalendarSelectListener,
    CalendarView.OnCalendarInterceptListener {

    /**
     * Only sets defaultTime after the primary constructor runs, so selectPrevious stays false.
     */
    constructor(context: Context, title: String, defaultTime: String, listener: OnDateLister):
            this(context = context, title = title, listener = listener) {
         this.defaultTime = defaultTime
    }

    /**
     * type becomes selectPrevious, which picks the month view class and reverses which side of
     * today is intercepted.
     */
    constructor(context: Context, title: String, type : Boolean, defaultTime: String, listener: OnDateLister) :
            this(context, title, listener) {
        selectPrevious = type
        this.defaultTime = defaultTime
    }

    var dateString: String? =null
    var dateValue:String? = null
    var userSelected = false
    /**
     * Read only in onCreate, and only when defaultTime is empty, to start the calendar one week
     * after today.
     */
    var end: Boolean = false
    var defaultTime = ""
    private val yearMonString = "%s年%s月"
    var selectPrevious = false


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_date_pop
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<CalendarView>(R.id.calendarView).setOnCalendarSelectListener(this)
        findViewById<CalendarView>(R.id.calendarView).setOnCalendarInterceptListener(this)
        findViewById<CalendarView>(R.id.calendarView).setMonthView(
            if(selectPrevious) SimpleBeforeMonthView::class.java else SimpleMonthView::class.java)
        if (defaultTime.isNotEmpty()){
            try {
                if (defaultTime.contains("/") || defaultTime.contains("-")){
                    // For "2024/03/15", the split on whitespace, hyphen, slash or dot gives year
                    // "2024", month "03" and day "15"; fewer than three parts throws and lands in
                    // the catch.
                    val (year, month, day) = defaultTime.split(Regex("[\\s\\-/\\.]")) // 使用正则拆分
                        .filter { it.isNotEmpty() } // 过滤空字符串
                        .take(3)

                    findViewById<TextView>(R.id.tv_date).text = year + "年" + month + "月"
                    findViewById<TextView>(R.id.tv_date_title).text = title
                    findViewById<CalendarView>(R.id.calendarView).scrollToCalendar(year.toInt(), month.toInt(), day.toInt())
                }else{
                    // Expects a six-digit yyMMdd value: "240315" gives year "2024", month "03",
                    // day "15", always placed in the 2000s.
                    val year = "20"+defaultTime.substring(0,2)
                    val month = defaultTime.substring(2,4)
                    val day = defaultTime.substring(4,6)

                    findViewById<TextView>(R.id.tv_date).text = year + "年" + month + "月"
                    findViewById<TextView>(R.id.tv_date_title).text = title
                    findViewById<CalendarView>(R.id.calendarView).scrollToCalendar(year.toInt(), month.toInt(), day.toInt())
                }

            }catch (e: Exception){
                e.printStackTrace()
                // On a parse failure, the strings are filled from whatever day the calendar
                // currently has selected.
                onCalendarSelect(findViewById<CalendarView>(R.id.calendarView).selectedCalendar,false)
            }


        }else {

            findViewById<TextView>(R.id.tv_date).text =
                findViewById<CalendarView>(R.id.calendarView).curYear.toString() + "年" + findViewById<CalendarView>(
                    R.id.calendarView
                ).curMonth.toString() + "月"
            findViewById<TextView>(R.id.tv_date_title).text = title
            if(end){
                val c = Calendar.getInstance()
                val date = Date()
                // Seven days is 604,800,000 ms, which still fits in an Int before it is added to
                // the Long time.
                date.time = System.currentTimeMillis() + 1000 * 60 * 60 * 24 * 7
                c.time = date
                findViewById<CalendarView>(R.id.calendarView).scrollToCalendar(c.get(Calendar.YEAR),c.get(Calendar.MONTH)+1,c.get(Calendar.DAY_OF_MONTH))
            }else{
                val c = Calendar.getInstance()
                c.timeInMillis = System.currentTimeMillis()
                findViewById<CalendarView>(R.id.calendarView).scrollToCalendar(c.get(Calendar.YEAR),c.get(Calendar.MONTH)+1,c.get(Calendar.DAY_OF_MONTH))
            }
            // Called directly so dateValue and dateString hold today's (or next week's) date even
            // if the user confirms without tapping a day.
            onCalendarSelect(findViewById<CalendarView>(R.id.calendarView).selectedCalendar,false)
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dialog.dismiss() }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // Sends dateString in yyyy-MM-dd form first and dateValue in yyMMdd form second.
            listener.onDateListener(dateString.toString(),dateValue!!)
            dialog.dismiss()
        }

        //向上
        findViewById<ImageView>(R.id.iv_left).setOnClickListener {
            // Works out the header for the previous month from the shown text: "2024年1月" minus one
            // month becomes "2023年12月", then the calendar scrolls to match.
            val startDate: Date = TimeUtils.string2Date(findViewById<TextView>(R.id.tv_date).text.toString(), "yyyy年M月")
            val calendar = Calendar.getInstance()
            calendar.time = startDate
            calendar.add(Calendar.MONTH, -1)
            val previousMonth: Date = calendar.time
            val sdf = SimpleDateFormat("yyyy年M月", Locale.getDefault())
            val dateString: String = sdf.format(previousMonth)
            findViewById<TextView>(R.id.tv_date).text = dateString
            findViewById<CalendarView>(R.id.calendarView).scrollToPre(true)
        }
        //向下
        findViewById<ImageView>(R.id.iv_next).setOnClickListener {
            val startDate: Date = TimeUtils.string2Date(findViewById<TextView>(R.id.tv_date).text.toString(), "yyyy年M月")
            val calendar = Calendar.getInstance()
            calendar.time = startDate
            calendar.add(Calendar.MONTH, 1)
            val nextMonth: Date = calendar.time
            val sdf = SimpleDateFormat("yyyy年M月", Locale.getDefault())
            val dateString: String = sdf.format(nextMonth)
            findViewById<TextView>(R.id.tv_date).text = dateString
            findViewById<CalendarView>(R.id.calendarView).scrollToNext(true)

        }
        // Rewrites the header on any month change, including swipes, using "%s年%s月" with the
        // unpadded month number.
        findViewById<CalendarView>(R.id.calendarView).setOnMonthChangeListener { year, month ->
            findViewById<TextView>(R.id.tv_date).text = String.format(yearMonString, year, month)
        }
    }

    /**
     * Builds both strings by padding month and day to two digits: year 2024, month 3, day 15 gives
     * dateValue "240315" and dateString "2024-03-15". isClick is kept in userSelected to tell a
     * user tap from a programmatic call.
     */
    override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {

        findViewById<TextView>(R.id.tv_date).text = calendar?.year.toString()+"年"+calendar?.month.toString()+"月"
        // A year string shorter than three characters would make substring(2) unreliable, so the
        // date fields are left as they were.
        if(calendar?.year.toString().length<3)
            return
        val s: String = calendar?.year.toString().substring(2)
        if(calendar!!.month < 10 && calendar.day < 10){
            dateValue = s+"0"+calendar.month+"0"+calendar.day
            dateString = calendar.year.toString()+"-0"+calendar.month+"-0"+calendar.day
        }else if (calendar.month < 10){
            dateValue = s+"0"+calendar.month+calendar.day
            dateString = calendar.year.toString()+"-0"+calendar.month+"-"+calendar.day
        }else if (calendar.day < 10){
            dateValue = s+calendar.month+"0"+calendar.day
            dateString = calendar.year.toString()+"-"+calendar.month+"-0"+calendar.day
        }else{
            dateValue = s+calendar.month+calendar.day
            dateString = calendar.year.toString()+"-"+calendar.month+"-"+calendar.day
        }
        userSelected = isClick
    }

    /**
     * The Boolean is unwrapped with !!, so passing null throws.
     */
    fun setEnd(aBoolean: Boolean?) {
        this.end = aBoolean!!
    }

    /**
     * Returns true for days this popup reports to CalendarView as intercepted; today is never
     * intercepted.
     */
    override fun onCalendarIntercept(calendar: com.haibin.calendarview.Calendar?): Boolean {
        val cl: Calendar = Calendar.getInstance()
        if (calendar == null) return false
        // Only the date is set, so cl keeps the current time of day and any other date compares
        // cleanly against now.
        cl.set(calendar.year, calendar.month - 1, calendar.day)
        // With selectPrevious, any day after today is intercepted; otherwise any day before today
        // is, so for example yesterday is blocked in the default mode.
        return if (selectPrevious)!calendar.isCurrentDay && (cl.getTimeInMillis() > System.currentTimeMillis()) else !calendar.isCurrentDay && (cl.getTimeInMillis() < System.currentTimeMillis())
    }

    override fun onCalendarInterceptClick(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
    }

    override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {
    }

    /**
     * Receives the two formatted strings when confirm is pressed.
     */
    public interface OnDateLister {
        fun onDateListener(date: String, dateValue: String)

    }


}
