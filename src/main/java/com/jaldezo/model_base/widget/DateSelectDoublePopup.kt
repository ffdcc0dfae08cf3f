/*
 * Bottom popup that lets the user pick a start date and an end date with two sets of year, month
 * and day wheels, then returns both as "/"-joined strings through OnTimeSelectListener.onSubmit.
 * onCreate parses the initial mValue and eValue, clamps out-of-range years, seeds each wheel set
 * and wires the listeners. Every year or month change recomputes the day wheel's maximum through
 * getMaxDaysSafe and rewrites the matching label through setStartDate or setEndDate. The builder
 * setters setTitle, setIsStart2020 and setVerificationEndDate only store flags that onCreate and
 * the submit handler read, so they must be called before the popup is created.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.model_base.R
import com.jaldezo.model_base.util.Utils
import java.text.SimpleDateFormat
import java.time.YearMonth
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * mValue and eValue are the initial start and end dates; each is split on "/" and needs at least
 * three numeric parts, and a null value leaves that wheel set unconfigured.
 */
class DateSelectDoublePopup(
    private val mValue: String?,
    private val eValue: String?,
    context: Context, click: OnTimeSelectListener
) :
    BottomPopupView(context) {
    /**
     * Read once in onCreate: when true, the start year wheel's minimum is 2020 instead of the
     * first entry of device_year_array_start.
     */
    private var startIs2020 = false
    /**
     * Copied to popup_title only in onCreate, so a value set after creation is not shown.
     */
    var mTitle = ""
    /**
     * When true, submit rejects an end date before today or before the start date; when false,
     * both dates are returned unchecked.
     */
    private var verificationEndDate = false
    private val onClick: OnTimeSelectListener = click

    override fun getImplLayoutId(): Int {
        return R.layout.popup_date_select_double
    }

    override fun onCreate() {
        super.onCreate()
        val list = mValue?.split("/")
        if (list != null) {
            var isTimeValid = true
            val mYearStringArray = resources.getStringArray(R.array.device_year_array_start)
            // The lower bound comes from the flag or from the resource's first entry, and the
            // upper bound is the current year plus 30.
            val startYear = if (startIs2020) 2020 else mYearStringArray[0].toInt()
            val endYear = Calendar.getInstance().get(Calendar.YEAR) + 30

            // Month and day become 0-based indices, so "2024/03/07" gives year 2024, month 2 and
            // day 6; a non-numeric part throws NumberFormatException.
            var year = list[0].toInt()
            var month = list[1].toInt() - 1
            var day = list[2].toInt() - 1

            // 校验数据
            when {
               // A year outside the range is clamped to the nearest bound and marks the input
               // invalid, which later resets month and day to their first entries.
               year < startYear -> {
                    isTimeValid = false
                    year = startYear
                }
                year > endYear -> {
                    isTimeValid = false
                    year = endYear
                }
            }

            findViewById<NumberPickerView>(R.id.alarm_year_npv).minValue = startYear
            findViewById<NumberPickerView>(R.id.alarm_year_npv).maxValue = endYear
            findViewById<NumberPickerView>(R.id.alarm_year_npv).displayedValues =
                mYearStringArray
            findViewById<NumberPickerView>(R.id.alarm_month_npv).maxValue = 11
            findViewById<NumberPickerView>(R.id.alarm_year_npv).value = year
            // The month must be set before the day range is computed, because getMaxDaysSafe reads
            // the month wheel's current content.
            findViewById<NumberPickerView>(R.id.alarm_month_npv).value = if (isTimeValid) month.coerceIn(0, 11) else 0

            // 根据当前值，设置日的最大值
            val currentYear = findViewById<NumberPickerView>(R.id.alarm_year_npv).contentByCurrValue
            val currentMonth = findViewById<NumberPickerView>(R.id.alarm_month_npv).contentByCurrValue
            val maxDays = getMaxDaysSafe(currentYear,currentMonth)
            // Day wheel values are 0-based, so the maximum is the month length minus one: February
            // 2024 has 29 days, which gives maxValue 28.
            findViewById<NumberPickerView>(R.id.alarm_day_npv).maxValue = maxDays!!-1

            if (!isTimeValid) {
                findViewById<NumberPickerView>(R.id.alarm_month_npv).value = 0
                findViewById<NumberPickerView>(R.id.alarm_day_npv).value = 0
            } else {
                month = month.coerceIn(0, 11)
                // Coercion keeps an input day such as 31 inside a shorter month: in a 30-day
                // month, day index 30 becomes 29.
                day = day.coerceIn(0, maxDays-1)
                findViewById<NumberPickerView>(R.id.alarm_month_npv).value = month
                findViewById<NumberPickerView>(R.id.alarm_day_npv).value = day
            }
            setStartDate()
            
            // Invalid input shows the clamped wheel contents; valid input shows the original
            // string reformatted by change, overwriting what setStartDate just wrote.
            if (!isTimeValid) {
                findViewById<TextView>(R.id.start_tv).text =
                    formatDateStrings(
                        findViewById<NumberPickerView>(R.id.alarm_year_npv).contentByCurrValue,
                        findViewById<NumberPickerView>(R.id.alarm_month_npv).contentByCurrValue,
                        findViewById<NumberPickerView>(R.id.alarm_day_npv).contentByCurrValue
                    )
            } else {
                findViewById<TextView>(R.id.start_tv).text = mValue?.let { change(it) }
            }
        }

        val eList = eValue?.split("/")
        if (eList != null) {
            var isTimeValid = true
            // The end wheels use a separate year array whose first entry is the lower bound, with
            // no 2020 option.
            val mYearStringArray = resources.getStringArray(R.array.device_year_array) // 使用原始结束日期年份数组
            val startYear = mYearStringArray[0].toInt() // 最早年份
            val endYear = Calendar.getInstance().get(Calendar.YEAR) + 30

            // Same parsing, clamping and seeding as for the start date, applied to the e_ wheels.
            var year = eList[0].toInt()
            var month = eList[1].toInt() - 1
            var day = eList[2].toInt() - 1

            // 校验数据
            when {
                year < startYear -> {
                    isTimeValid = false
                    year = startYear
                }

                year > endYear -> {
                    isTimeValid = false
                    year = endYear
                }
            }

            findViewById<NumberPickerView>(R.id.e_alarm_year_npv).minValue = startYear
            findViewById<NumberPickerView>(R.id.e_alarm_year_npv).maxValue = endYear
            findViewById<NumberPickerView>(R.id.e_alarm_year_npv).displayedValues =
                mYearStringArray
            findViewById<NumberPickerView>(R.id.e_alarm_month_npv).maxValue = 11
            findViewById<NumberPickerView>(R.id.e_alarm_year_npv).value = year
            findViewById<NumberPickerView>(R.id.e_alarm_month_npv).value = if (isTimeValid) month.coerceIn(0, 11) else 0

            // 根据当前值，设置日的最大值
            val currentYear = findViewById<NumberPickerView>(R.id.e_alarm_year_npv).contentByCurrValue
            val currentMonth = findViewById<NumberPickerView>(R.id.e_alarm_month_npv).contentByCurrValue
            val maxDays = getMaxDaysSafe(currentYear,currentMonth)
            findViewById<NumberPickerView>(R.id.e_alarm_day_npv).maxValue = maxDays!!-1

            if (!isTimeValid) {
                findViewById<NumberPickerView>(R.id.e_alarm_month_npv).value = 0
                findViewById<NumberPickerView>(R.id.e_alarm_day_npv).value = 0
            } else {
                month = month.coerceIn(0, 11)
                day = day.coerceIn(0, maxDays-1)
                findViewById<NumberPickerView>(R.id.e_alarm_month_npv).value = month
                findViewById<NumberPickerView>(R.id.e_alarm_day_npv).value = day
            }
            setEndDate() // 调用 setEndDate
            
            if (!isTimeValid) {
                findViewById<TextView>(R.id.end_tv).text =
                    formatDateStrings(
                        findViewById<NumberPickerView>(R.id.e_alarm_year_npv).contentByCurrValue,
                        findViewById<NumberPickerView>(R.id.e_alarm_month_npv).contentByCurrValue,
                        findViewById<NumberPickerView>(R.id.e_alarm_day_npv).contentByCurrValue
                    )
            } else {
                 findViewById<TextView>(R.id.end_tv).text = eValue?.let { change(it) } // 使用原始 eValue
            }
        }
        // An empty title leaves the title view blank.
        findViewById<TextView>(R.id.popup_title).text =
            if (!TextUtils.isEmpty(mTitle)) mTitle else ""

        findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            dismiss()
        }

        // A year or month change can shorten the month, so the day wheel's maximum is recomputed
        // before the label is refreshed and setStartDayChange checks the selected day.
        findViewById<NumberPickerView>(R.id.alarm_year_npv).setOnValueChangedListener { picker, oldVal, newVal ->
            // 根据当前值，设置日的最大值
            val currentYear = findViewById<NumberPickerView>(R.id.alarm_year_npv).contentByCurrValue
            val currentMonth = findViewById<NumberPickerView>(R.id.alarm_month_npv).contentByCurrValue
            val maxDays = getMaxDaysSafe(currentYear,currentMonth)
            findViewById<NumberPickerView>(R.id.alarm_day_npv).maxValue = maxDays!!-1
            
            // 更新开始日期选择
            setStartDate()
            setStartDayChange()
        }
        findViewById<NumberPickerView>(R.id.alarm_month_npv).setOnValueChangedListener { picker, oldVal, newVal ->
            // 根据当前值，设置日的最大值
            val currentYear = findViewById<NumberPickerView>(R.id.alarm_year_npv).contentByCurrValue
            val currentMonth = findViewById<NumberPickerView>(R.id.alarm_month_npv).contentByCurrValue
            val maxDays = getMaxDaysSafe(currentYear,currentMonth)
            findViewById<NumberPickerView>(R.id.alarm_day_npv).maxValue = maxDays!!-1
            
            // 更新开始日期选择
            setStartDate()
            setStartDayChange()
        }
        // 开始日期的 Day 变化监听
        findViewById<NumberPickerView>(R.id.alarm_day_npv).setOnValueChangedListener { picker, oldVal, newVal ->
            setStartDate()
        }

        // Mirror of the start listeners, applied to the end wheels.
        findViewById<NumberPickerView>(R.id.e_alarm_year_npv).setOnValueChangedListener { picker, oldVal, newVal ->
            val currentYear = findViewById<NumberPickerView>(R.id.e_alarm_year_npv).contentByCurrValue
            val currentMonth = findViewById<NumberPickerView>(R.id.e_alarm_month_npv).contentByCurrValue
            val maxDays = getMaxDaysSafe(currentYear,currentMonth)
            findViewById<NumberPickerView>(R.id.e_alarm_day_npv).maxValue = maxDays!!-1
            
            // 更新结束日期选择
            setEndDate()
            setEndDayChange()
        }
        findViewById<NumberPickerView>(R.id.e_alarm_month_npv).setOnValueChangedListener { picker, oldVal, newVal ->
            val currentYear = findViewById<NumberPickerView>(R.id.e_alarm_year_npv).contentByCurrValue
            val currentMonth = findViewById<NumberPickerView>(R.id.e_alarm_month_npv).contentByCurrValue
            val maxDays = getMaxDaysSafe(currentYear,currentMonth)
            findViewById<NumberPickerView>(R.id.e_alarm_day_npv).maxValue = maxDays!!-1
            
            // 更新结束日期选择
            setEndDate()
            setEndDayChange()
        }
        // 结束日期的 Day 变化监听
        findViewById<NumberPickerView>(R.id.e_alarm_day_npv).setOnValueChangedListener { picker, oldVal, newVal ->
            setEndDate()
        }

        // Both dates are rebuilt from the wheels' displayed contents joined with "/", not from the
        // labels.
        findViewById<TextView>(R.id.submit_tv).setOnClickListener {
            // 获取开始日期
            val startDateStr = findViewById<NumberPickerView>(R.id.alarm_year_npv).contentByCurrValue + "/" +
                             findViewById<NumberPickerView>(R.id.alarm_month_npv).contentByCurrValue + "/" +
                             findViewById<NumberPickerView>(R.id.alarm_day_npv).contentByCurrValue
            
            // 获取结束日期
            val endDateStr = findViewById<NumberPickerView>(R.id.e_alarm_year_npv).contentByCurrValue + "/" +
                             findViewById<NumberPickerView>(R.id.e_alarm_month_npv).contentByCurrValue + "/" +
                             findViewById<NumberPickerView>(R.id.e_alarm_day_npv).contentByCurrValue

            // 日期验证逻辑
            if (verificationEndDate) {
                // 获取当前日期
                val currentDate = Utils.dateToSpltString(System.currentTimeMillis())
                val currentDateList = currentDate.split("/")
                
                // 验证结束日期不能小于当天
                if (Utils.convertValidDate(endDateStr)!!.toInt(16) < Utils.convertValidDate(currentDate)!!.toInt(16)) {
                    Utils.showShort("结束日期不可小于当天日期")
                    // 设置为当天日期
                    currentDateList?.let {
                        // The end wheels are moved to today's parts, each clamped to its wheel's
                        // maximum, with month and day shifted to 0-based indices.
                        it.getOrNull(0)?.toIntOrNull()?.let { year ->
                            if (year <= findViewById<NumberPickerView>(R.id.e_alarm_year_npv).maxValue) {
                                findViewById<NumberPickerView>(R.id.e_alarm_year_npv).value = year
                            } else {
                                findViewById<NumberPickerView>(R.id.e_alarm_year_npv).value = findViewById<NumberPickerView>(R.id.e_alarm_year_npv).maxValue
                            }
                        }
                        it.getOrNull(1)?.toIntOrNull()?.let { month ->
                            if ((month - 1) <= findViewById<NumberPickerView>(R.id.e_alarm_month_npv).maxValue) {
                                findViewById<NumberPickerView>(R.id.e_alarm_month_npv).value = month - 1
                            } else {
                                findViewById<NumberPickerView>(R.id.e_alarm_month_npv).value = findViewById<NumberPickerView>(R.id.e_alarm_month_npv).maxValue
                            }
                        }
                        // The day maximum is recomputed only after year and month are set, so the
                        // day clamp uses the length of today's month.
                        findViewById<NumberPickerView>(R.id.e_alarm_day_npv).maxValue = getMaxDaysSafe(
                            findViewById<NumberPickerView>(R.id.e_alarm_year_npv).contentByCurrValue,
                            findViewById<NumberPickerView>(R.id.e_alarm_month_npv).contentByCurrValue
                        )!! - 1
                        it.getOrNull(2)?.toIntOrNull()?.let { day ->
                            if ((day - 1) <= findViewById<NumberPickerView>(R.id.e_alarm_day_npv).maxValue) {
                                findViewById<NumberPickerView>(R.id.e_alarm_day_npv).value = day - 1
                            } else {
                                findViewById<NumberPickerView>(R.id.e_alarm_day_npv).value = findViewById<NumberPickerView>(R.id.e_alarm_day_npv).maxValue
                            }
                        }
                    }
                    setEndDate()
                    // Returning skips onSubmit and dismiss, so the user sees the corrected end
                    // date and must submit again.
                    return@setOnClickListener
                }
                
                // 验证结束日期不能小于开始时间
                if (Utils.convertValidDate(startDateStr)!!.toInt(16) > Utils.convertValidDate(endDateStr)!!.toInt(16)) {
                    // Unlike the check above, a start date after the end date leaves the wheels
                    // unchanged.
                    Utils.showShort("结束日期不可小于开始日期")
                    return@setOnClickListener
                }
            }
            
            // 回调返回开始日期和结束日期
            onClick.onSubmit(startDateStr, endDateStr)
            // The popup closes only after the callback has run.
            dismiss()
        }
    }

    fun setTitle(title: String): DateSelectDoublePopup {
        mTitle = title
        return this
    }

    /**
     * Takes effect only if called before onCreate, which reads the flag once.
     */
    fun setIsStart2020(isStart: Boolean): DateSelectDoublePopup {
        startIs2020 = isStart
        return this
    }

    fun setVerificationEndDate(isVerificationEndDate: Boolean): DateSelectDoublePopup {
        this.verificationEndDate = isVerificationEndDate
        return this
    }

    /**
     * Pads each part with leading zeros and cuts it to its width, keeping the last four characters
     * of the year: ("2024", "3", "7") gives "2024年03月07日", and a month of "123" is cut to "12".
     */
    fun formatDateStrings(year: String, month: String, day: String): String {
        fun formatPart(part: String, length: Int = 2): String {
            val padded = part.padStart(length, '0'); return padded.take(length)
        }
        return formatPart(year.takeLast(4), 4) + "年" + formatPart(month) + "月" + formatPart(day) + "日"
    }

    /**
     * Writes the start label from the current start wheel contents; called from onCreate and from
     * all three start listeners.
     */
    private fun setStartDate() {
        findViewById<TextView>(R.id.start_tv).text = formatDateStrings(
            findViewById<NumberPickerView>(R.id.alarm_year_npv).contentByCurrValue,
            findViewById<NumberPickerView>(R.id.alarm_month_npv).contentByCurrValue,
            findViewById<NumberPickerView>(R.id.alarm_day_npv).contentByCurrValue
        )
    }

    /**
     * Writes the end label from the e_ wheels; called from onCreate, from the end listeners and
     * after submit resets the end date.
     */
    private fun setEndDate() {
        findViewById<TextView>(R.id.end_tv).text = formatDateStrings(
            findViewById<NumberPickerView>(R.id.e_alarm_year_npv).contentByCurrValue,
            findViewById<NumberPickerView>(R.id.e_alarm_month_npv).contentByCurrValue,
            findViewById<NumberPickerView>(R.id.e_alarm_day_npv).contentByCurrValue
        )
    }

    /**
     * Returns null when either string is not an integer, 31 for a month outside 1..12 or when
     * YearMonth rejects the year, and the real length otherwise; callers apply !!, so non-numeric
     * wheel content throws there.
     */
    fun getMaxDaysSafe(yearStr: String, monthStr: String): Int? {
        val year = yearStr.toIntOrNull() ?: return null
        val month = monthStr.toIntOrNull() ?: return null
        if (month !in 1..12) return 31
        return try {
            YearMonth.of(year, month).lengthOfMonth()
        } catch (e: Exception) {
            31
        }
    }
    /**
     * Parses a "yyyy/MM/dd" string in the default locale and renders it with a zero-padded month
     * and day, so "2024/3/7" becomes "2024年03月07日"; an unparsable string makes parse throw
     * ParseException.
     */
    fun change(showDate: String): String {
        val inputSdf = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        val date: Date = inputSdf.parse(showDate)!!
        val outputSdf = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
        return outputSdf.format(date)
    }

    /**
     * Called after an end year or month change, once the day maximum has been recomputed; it
     * compares the displayed day number with the month length from getMaxDaysSafe and moves the
     * wheel only when the day exceeds it.
     */
    fun setEndDayChange(){
        val currentYear = findViewById<NumberPickerView>(R.id.e_alarm_year_npv).contentByCurrValue
        val currentMonth = findViewById<NumberPickerView>(R.id.e_alarm_month_npv).contentByCurrValue
        val maxDays = getMaxDaysSafe(currentYear,currentMonth)
        var currentDay = findViewById<NumberPickerView>(R.id.e_alarm_day_npv).contentByCurrValue
        if (currentDay.toInt() > maxDays!!) {
            findViewById<NumberPickerView>(R.id.e_alarm_day_npv).value = maxDays
        }
    }

    /**
     * Start-wheel counterpart of setEndDayChange, called from the start year and month listeners.
     */
    fun setStartDayChange(){
        val currentYear = findViewById<NumberPickerView>(R.id.alarm_year_npv).contentByCurrValue
        val currentMonth = findViewById<NumberPickerView>(R.id.alarm_month_npv).contentByCurrValue
        val maxDays = getMaxDaysSafe(currentYear,currentMonth)
        var currentDay = findViewById<NumberPickerView>(R.id.alarm_day_npv).contentByCurrValue
        if (currentDay.toInt() > maxDays!!) {
            findViewById<NumberPickerView>(R.id.alarm_day_npv).value = maxDays
        }
    }

    /**
     * Receives the start and end strings in the wheels' "/"-joined form once submit passes
     * validation.
     */
    interface OnTimeSelectListener {
        fun onSubmit(value: String, endvalue: String)
    }
}
