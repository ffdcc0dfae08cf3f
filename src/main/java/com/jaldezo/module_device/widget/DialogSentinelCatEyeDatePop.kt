/*
 * Shows a bottom calendar popup that lets the user pick a day between a start date and today, and
 * hands it back as two formatted strings. onCreate wires the CalendarView, limits its range to
 * calendarStart through today, scrolls to defaultTime and installs arrow buttons that move by one
 * month. Each selection goes through onCalendarSelect, which writes dateString and dateValue, and
 * the confirm button passes both to the listener. The header text tv_date holds the visible year
 * and month, and the arrow handlers parse it back, so every path that changes the month also
 * rewrites it.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.widget.TextView
import android.widget.ImageView
import com.afollestad.date.year
import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.model_base.widget.simple.SentinelCatEyeDateView
import com.jaldezo.module_device.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DialogSentinelCatEyeDatePop (context: Context, var title: String, val listener: OnDateLister ): BottomPopupView(context),
    CalendarView.OnCalendarSelectListener,
    CalendarView.OnCalendarInterceptListener
{

    // Optional day to open on. It is only used when it contains '-' or '/', and an empty value
    // skips the scroll.
    var defaultTime = ""
    // Earliest selectable day as yyyy-MM-dd. When it is blank, notEnableData disables no day and
    // the range and back-arrow limits are skipped.
    var calendarStart: String = ""
    // Set by onCalendarSelect: dateString as yyyy-MM-dd, dateValue as yyMMdd.
    var dateString: String? = null
    var dateValue: String? = null
    private val yearMonString = "%s年%s月"

    // Secondary constructor that also fills the start and default dates, which onCreate reads
    // later.
    constructor(
        context: Context,
        title: String,
        defaultTime: String,
        calendarStart: String,
        listener: OnDateLister
    ) : this(context, title, listener) {
        this.calendarStart = calendarStart
        this.defaultTime = defaultTime
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sentinel_cat_eye_date_pop
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<CalendarView>(R.id.calendarView).setOnCalendarSelectListener(this)
        findViewById<CalendarView>(R.id.calendarView).setOnCalendarInterceptListener(this)
        // Hands the month view a predicate that is true only for days notEnableData keeps enabled.
        SentinelCatEyeDateView.setOnEnable { calendar -> !notEnableData(calendar) }

        //设置查询范围
        val jiajiaDate= TimeUtils.string2Date(calendarStart, "yyyy-MM-dd")
        val cal = java.util.Calendar.getInstance()
        if (jiajiaDate != null) cal.time=jiajiaDate

        val today = java.util.Calendar.getInstance()
        // The range is applied only when calendarStart parses. Months get +1 because
        // java.util.Calendar counts January as 0, while the range takes 1-based months.
        if (jiajiaDate != null) findViewById<CalendarView>(R.id.calendarView).setRange(
            cal.year, cal.get(java.util.Calendar.MONTH)+1, cal.get(java.util.Calendar.DAY_OF_MONTH),
            today.year, today.get(java.util.Calendar.MONTH)+1 , today.get(java.util.Calendar.DAY_OF_MONTH)
        )


        //自定义绘制月份需在指定方法中调用
        findViewById<CalendarView>(R.id.calendarView).setMonthView(SentinelCatEyeDateView::class.java)

        if (!defaultTime.isNullOrEmpty()) {
            try {
                if (defaultTime.contains("/") || defaultTime.contains("-")) {
                    // Splits on whitespace, '-', '/' or '.' and keeps the first three parts, so
                    // "2024-03-05 10:00" gives 2024, 03, 05. Fewer than three parts or a
                    // non-number throws, and the catch below selects the view's current day.
                    val (year, month, day) = defaultTime.split(Regex("[\\s\\-/\\.]"))
                        .filter { it.isNotEmpty() }
                        .take(3)

                    // The header is set from the parsed parts as given, e.g. "2024年03月", before
                    // scrolling.
                    findViewById<TextView>(R.id.tv_date).text = "$year" + "年" + "$month" + "月"
                    findViewById<TextView>(R.id.tv_date_title).text = title
                    findViewById<CalendarView>(R.id.calendarView).scrollToCalendar(
                        year.toInt(),
                        month.toInt(),
                        day.toInt()
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onCalendarSelect(findViewById<CalendarView>(R.id.calendarView).selectedCalendar, false)
            }
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // Sends the values from the last onCalendarSelect call.
            listener.onDateListener(dateString.toString(), dateValue!!)
            dialog.dismiss()
        }

        //上一个月点击事件
        findViewById<ImageView>(R.id.iv_left).setOnClickListener {
            // Ignores taps while the view has no days for the current month.
            val view = findViewById<CalendarView>(R.id.calendarView).currentMonthCalendars
            if (view.isNullOrEmpty()){
                return@setOnClickListener
            }
            //设置查询最小日期
            val jiajiaDate= TimeUtils.string2Date(calendarStart, "yyyy-MM-dd")
            val cal = java.util.Calendar.getInstance()
            if (jiajiaDate != null) cal.time=jiajiaDate

            val lastdate = java.util.Calendar.getInstance()
            // The header minus one month is the month the tap would show, and it must not fall
            // before the start month. For example, header 2024年3月 with start 2024-03-10 gives
            // February, which is earlier, so the tap returns.
            lastdate.time = TimeUtils.string2Date(findViewById<TextView>(R.id.tv_date).text.toString(), "yyyy年MM月")
            lastdate.add(java.util.Calendar.MONTH,-1)

            if (jiajiaDate != null && !isDateMonthAGreaterOrEqualThanDateB(lastdate,cal)){
                return@setOnClickListener
            }
            // Writes the new month into the header before scrolling, so the next tap parses the
            // updated value.
            var date= TimeUtils.string2Date(findViewById<TextView>(R.id.tv_date).text.toString(), "yyyy年M月")
            val cl = java.util.Calendar.getInstance()
            cl.time = date
            cl.add(java.util.Calendar.MONTH,-1)
            date = cl.time
            val preYearMonth = SimpleDateFormat("yyyy年M月",Locale.getDefault()).format(date)
            findViewById<TextView>(R.id.tv_date).text = preYearMonth
            findViewById<CalendarView>(R.id.calendarView).scrollToPre(true)
        }

        //下一个月点击事件
        findViewById<ImageView>(R.id.iv_next).setOnClickListener {
            val view = findViewById<CalendarView>(R.id.calendarView).currentMonthCalendars
            if (view.isNullOrEmpty()){
                return@setOnClickListener
            }

            //查询日期已经是最大值直接返回
            val lastdate = java.util.Calendar.getInstance()
            // The header plus one month must not pass today's month. With header 2024年5月 in May
            // 2024 the target is June, so the tap returns.
            lastdate.time = TimeUtils.string2Date(findViewById<TextView>(R.id.tv_date).text.toString(), "yyyy年MM月")
            val today = java.util.Calendar.getInstance()
            lastdate.add(java.util.Calendar.MONTH,+1)


            if (!isDateMonthAGreaterOrEqualThanDateB(today,lastdate)){
                return@setOnClickListener
            }
            val jiajiaDate= TimeUtils.string2Date(findViewById<TextView>(R.id.tv_date).text.toString(), "yyyy年M月")
            val cal = java.util.Calendar.getInstance()
            cal.time=jiajiaDate
            cal.add(java.util.Calendar.MONTH,1)
            val nextdate = cal.time
            val preYearMonth = SimpleDateFormat("yyyy年M月",Locale.getDefault()).format(nextdate)
            findViewById<TextView>(R.id.tv_date).text = preYearMonth
            findViewById<CalendarView>(R.id.calendarView).scrollToNext(true)
        }
        // Keeps the header in step with swipes and arrow scrolls, since the arrow handlers read
        // their current month from it.
        findViewById<CalendarView>(R.id.calendarView).setOnMonthChangeListener { year, month ->
            findViewById<TextView>(R.id.tv_date).text = String.format(yearMonString, year, month)
        }

    }


    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    // Writes the selected year and month into the header, then builds both result strings.
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        findViewById<TextView>(R.id.tv_date).text = "${calendar?.year}年${calendar?.month}月"
        // A year shorter than three digits stops here and leaves dateString and dateValue
        // unchanged. Otherwise substring(2) keeps the last two digits of the year.
        if (calendar?.year.toString().length<3){
            return
        }
        // The four branches zero-pad month and day below 10. 2024/3/5 gives dateValue 240305 and
        // dateString 2024-03-05, while 2024/11/20 gives 241120 and 2024-11-20.
        if (calendar!!.month < 10 && calendar.day<10){
            dateValue = "${calendar.year.toString().substring(2)}0${calendar.month}0${calendar.day}"
            dateString = "${calendar.year}-0${calendar.month}-0${calendar.day}"
        }else if (calendar.month < 10){
            dateValue = "${calendar.year.toString().substring(2)}0${calendar.month}${calendar.day}"
            dateString = "${calendar.year}-0${calendar.month}-${calendar.day}"
        }else if (calendar.day<10){
            dateValue = "${calendar.year.toString().substring(2)}${calendar.month}0${calendar.day}"
            dateString = "${calendar.year}-${calendar.month}-0${calendar.day}"
        }else{
            dateValue = "${calendar.year.toString().substring(2)}${calendar.month}${calendar.day}"
            dateString = "${calendar.year}-${calendar.month}-${calendar.day}"
        }

    }


    override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {

    }

    // Returning true marks a day as blocked. The result comes only from notEnableData, and a null
    // calendar is never blocked.
    override fun onCalendarIntercept(calendar: Calendar?): Boolean {
        val cast: java.util.Calendar = java.util.Calendar.getInstance()
        if (calendar!=null) {
            cast.set(
                calendar.year,
                calendar.month - 1,
                calendar.day
            )

            if (notEnableData(calendar)){
                return true
            }
        }
        return false
    }

    // A day is disabled when it falls before calendarStart or after today, compared by calendar
    // day only. With start 2024-03-10, both 2024-03-09 and tomorrow are disabled, while 2024-03-10
    // and today stay enabled.
    private fun notEnableData(calendar: Calendar): Boolean {
        if (calendarStart.isNullOrBlank()) return false
        //设置查询范围
        val jiajiaDate= TimeUtils.string2Date(calendarStart, "yyyy-MM-dd")
        val cal = java.util.Calendar.getInstance()
        cal.time=jiajiaDate

        val cast: java.util.Calendar = java.util.Calendar.getInstance()
        cast.time = Date(calendar.timeInMillis)

        val today = java.util.Calendar.getInstance()

        return isDateAGreaterThanDateB(cal,cast) || isDateAGreaterThanDateB(cast, today)
    }

    /*判断D1是否大于D2
    * */
    private fun isDateAGreaterThanDateB(calA: java.util.Calendar, calB: java.util.Calendar): Boolean{
        // Compares year, then month, then day of month, and ignores the time of day, so equal
        // dates give false.
        if(calA.get(java.util.Calendar.YEAR) > calB.get(java.util.Calendar.YEAR)){
            return true
        }else if(calA.get(java.util.Calendar.YEAR) < calB.get(java.util.Calendar.YEAR)){
            return false
        }else{
            if(calA.get(java.util.Calendar.MONTH) > calB.get(java.util.Calendar.MONTH)){
                return true
            }else if(calA.get(java.util.Calendar.MONTH) < calB.get(java.util.Calendar.MONTH)){
                return false
            }else{
                if(calA.get(java.util.Calendar.DAY_OF_MONTH) > calB.get(java.util.Calendar.DAY_OF_MONTH)){
                    return true
                }
            }
        }
        return false
    }

    //判断D1的月份是否大于等于D2
    private fun isDateMonthAGreaterOrEqualThanDateB(calA: java.util.Calendar, calB: java.util.Calendar) : Boolean{
        // Only year and month count, so any day in the same month gives true, e.g. March 1 against
        // March 31.
        if(calA.get(java.util.Calendar.YEAR)>calB.get(java.util.Calendar.YEAR)){
            return true
        }else if(calA.get(java.util.Calendar.YEAR)<calB.get(java.util.Calendar.YEAR)){
            return false
        }else{
            if(calA.get(java.util.Calendar.MONTH)>=calB.get(java.util.Calendar.MONTH)){
                return true
            }
        }
        return false
    }


    interface OnDateLister {
        fun onDateListener(date: String, dateValue: String)
    }
}
