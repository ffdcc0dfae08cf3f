/*
 * Shows a centered popup for searching records by a name and a date range, picked on six wheels:
 * year, month and day for the start and for the end. onCreate fills the wheels with years from
 * 2017 to now, months 01 to 12 and the days of the current month, and sets each one to today's
 * date. onItemSelected keeps each day wheel's length in line with its year and month. Confirm
 * turns both dates into Unix seconds and passes them with the name to listener, unless the end
 * falls before the start.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import com.aigestudio.wheelpicker.WheelPicker
import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.model_base.R
import com.jaldezo.model_base.util.Utils
import java.util.Calendar

class RecordSearchPopup(context: Context,
                        val listener: OnSubmitViewListener) :
    CenterPopupView(context), WheelPicker.OnItemSelectedListener {

    interface OnSubmitViewListener {
        fun onSearchListener(name: String, startTime: Long, endTime: Long)
    }

    private val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * Calendar.MONTH counts from zero, so one is added to get 1 to 12, matching the month wheel's
     * labels.
     */
    private val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
    private val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    override fun getImplLayoutId(): Int {
        return R.layout.popup_search_record
    }

    override fun onCreate() {
        // Years and months must be filled before the day wheels, and initView registers the popup
        // itself as the item listener of all six wheels.
        initView()
        initWheelData()
    }

    fun initView() {
        findViewById<WheelPicker>(R.id.start_year_wheel).setOnItemSelectedListener(this)
        findViewById<WheelPicker>(R.id.start_month_wheel).setOnItemSelectedListener(this)
        findViewById<WheelPicker>(R.id.start_day_wheel).setOnItemSelectedListener(this)
        findViewById<WheelPicker>(R.id.end_year_wheel).setOnItemSelectedListener(this)
        findViewById<WheelPicker>(R.id.end_month_wheel).setOnItemSelectedListener(this)
        findViewById<WheelPicker>(R.id.end_day_wheel).setOnItemSelectedListener(this)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // Each value comes from parsing the selected label, so "03" gives 3.
            val startYear = getSelectWheelValue(findViewById<WheelPicker>(R.id.start_year_wheel))
            val endYear = getSelectWheelValue(findViewById<WheelPicker>(R.id.end_year_wheel))
            val startMonth = getSelectWheelValue(findViewById<WheelPicker>(R.id.start_month_wheel))
            val endMonth = getSelectWheelValue(findViewById<WheelPicker>(R.id.end_month_wheel))
            val startDay = getSelectWheelValue(findViewById<WheelPicker>(R.id.start_day_wheel))
            val endDay = getSelectWheelValue(findViewById<WheelPicker>(R.id.end_day_wheel))
            val dataInstance = Calendar.getInstance()
            // Calendar months count from zero, hence the minus one; the start is the first second
            // of its day, and the end, set below, is the last second of its day.
            dataInstance.set(startYear, startMonth - 1, startDay, 0, 0, 0)
            // Dividing by 1000 gives seconds and drops the milliseconds that set leaves over from
            // the current time.
            val startTime = dataInstance.timeInMillis / 1000
            dataInstance.set(endYear, endMonth - 1, endDay, 23, 59, 59)
            val endTime = dataInstance.timeInMillis / 1000
            // Picking the same day on both sides passes, since the end is 23:59:59 of that day.
            if (endTime < startTime) {
                Utils.showShort("结束时间不能小于开始时间")
                return@setOnClickListener
            }
            listener.onSearchListener(findViewById<EditText>(R.id.name_et).text.toString(), startTime, endTime)
            dismiss()
        }
    }

    private fun initWheelData() {
        setYearRange()
        setMonthRange()
        // Both day wheels start with the current month's days and today selected; the day is
        // passed as text and padded to two digits in setDayRange.
        setDayRange(findViewById<WheelPicker>(R.id.start_day_wheel), currentYear, currentMonth, currentDay.toString())
        setDayRange(findViewById<WheelPicker>(R.id.end_day_wheel), currentYear, currentMonth, currentDay.toString())
    }

    // 设置年份列表数据，从2017年至系统当前年份
    private fun setYearRange() {
        val yearList = mutableListOf<String>()
        for (year in 2017..currentYear) {
            yearList.add(year.toString())
        }
        findViewById<WheelPicker>(R.id.start_year_wheel).data = yearList
        findViewById<WheelPicker>(R.id.end_year_wheel).data = yearList
        // The current year is always the last entry, since the range ends at it.
        val index = yearList.indexOf(currentYear.toString())
        findViewById<WheelPicker>(R.id.start_year_wheel).setSelectedItemPosition(index, false)
        findViewById<WheelPicker>(R.id.end_year_wheel).setSelectedItemPosition(index, false)
    }

    // 设置月份列表数据，从1月至12月
    private fun setMonthRange() {
        val monthList = mutableListOf<String>()
        // 12个月从1到12
        for (month in 1..12) {
            // 格式化月份为两位数，如01, 02
            val formattedMonth = String.format("%02d", month)
            monthList.add(formattedMonth)
        }
        findViewById<WheelPicker>(R.id.start_month_wheel).data = monthList
        findViewById<WheelPicker>(R.id.end_month_wheel).data = monthList
        val currentMonthStr = String.format("%02d", currentMonth)
        // E.g. month 3 is formatted as "03" and found at index 2.
        val index = monthList.indexOf(currentMonthStr)
        findViewById<WheelPicker>(R.id.start_month_wheel).setSelectedItemPosition(index, false)
        findViewById<WheelPicker>(R.id.end_month_wheel).setSelectedItemPosition(index, false)
    }

    /**
     * Rebuilds the wheel's day labels from 01 up to the month's length and reselects
     * currentSelect, which may have one or two digits; a one-digit value such as "7" is padded to
     * "07" before the lookup.
     */
    private fun setDayRange(wheelPicker: WheelPicker, year: Int, month: Int, currentSelect: String) {
        val dayList = mutableListOf<String>()
        // 获取月份的天数范围
        val daysInMonth = getDaysByMonth(year, month)
        // When the wheel already holds that many days, the list and its selection stay unchanged;
        // e.g. moving from January to March, both with 31 days, rebuilds nothing.
        if (wheelPicker.data.size == daysInMonth) return
        // 各月份天数有所不同
        for (day in 1..daysInMonth) {
            val formattedDay = String.format("%02d", day)
            dayList.add(formattedDay)
        }
        wheelPicker.data = dayList
        wheelPicker.setSelectedItemPosition(dayList.indexOf(if (currentSelect.length == 1) "0$currentSelect" else currentSelect), false)
    }

    /**
     * The wheels are told apart by comparing the picker's id with each wheel's id, and data is the
     * selected label as a String.
     */
    override fun onItemSelected(picker: WheelPicker?, data: Any?, position: Int) {
        when (picker?.id) {
            findViewById<WheelPicker>(R.id.start_year_wheel).id -> {
                val year = (data as String).toInt()
                val month = getSelectWheelValue(findViewById<WheelPicker>(R.id.start_month_wheel))
                // Only February's length depends on the year, so a year change rebuilds the start
                // day wheel only when February is selected; e.g. going from 2024 to 2023 changes
                // 29 days to 28.
                if (month == 2) {
                    val day = getSelectWheelValue(findViewById<WheelPicker>(R.id.start_day_wheel))
                    setDayRange(findViewById<WheelPicker>(R.id.start_day_wheel), year, month, day.toString())
                }
                Log.d("hsl444", "onItemSelected: year = $year,p = $position")
            }
            findViewById<WheelPicker>(R.id.start_month_wheel).id -> {
                val month = (data as String).toInt()
                val year = getSelectWheelValue(findViewById<WheelPicker>(R.id.start_year_wheel))
                val day = getSelectWheelValue(findViewById<WheelPicker>(R.id.start_day_wheel))
                // Any month change passes the new month's length to setDayRange, which rebuilds
                // the day wheel only when that length differs from the current one.
                setDayRange(findViewById<WheelPicker>(R.id.start_day_wheel), year, month, day.toString())
            }
            findViewById<WheelPicker>(R.id.start_day_wheel).id -> {

            }
            findViewById<WheelPicker>(R.id.end_year_wheel).id -> {
                val year = (data as String).toInt()
                val month = getSelectWheelValue(findViewById<WheelPicker>(R.id.end_month_wheel))
                // The same February rule as for the start year, applied to the end day wheel.
                if (month == 2) {
                    val day = getSelectWheelValue(findViewById<WheelPicker>(R.id.end_day_wheel))
                    setDayRange(findViewById<WheelPicker>(R.id.end_day_wheel), year, month, day.toString())
                }
            }
            findViewById<WheelPicker>(R.id.end_month_wheel).id -> {
                val month = (data as String).toInt()
                val year = getSelectWheelValue(findViewById<WheelPicker>(R.id.end_year_wheel))
                val day = getSelectWheelValue(findViewById<WheelPicker>(R.id.end_day_wheel))
                setDayRange(findViewById<WheelPicker>(R.id.end_day_wheel), year, month, day.toString())
            }
            findViewById<WheelPicker>(R.id.end_day_wheel).id -> {
            }
        }
    }

    private fun getSelectWheelValue(wheelPicker: WheelPicker): Int {
        val selectedPos = wheelPicker.currentItemPosition
        // The selected position indexes the wheel's data list, whose items are the String labels
        // set above.
        val value = wheelPicker.data.get(selectedPos)
        return (value as String).toInt()
    }

    private fun getDaysByMonth(year: Int, month: Int): Int {
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31 // 这些月份是31天
            4, 6, 9, 11 -> 30          // 这些月份是30天
            // A year divisible by 4 gives 29, e.g. 2024 gives 29 and 2023 gives 28.
            2 -> {                   // 二月份比较特殊
                // 判断闰年
                if (year % 4 == 0) 29 else 28
            }
            else -> 30               // 对于无效的月份输入返回一个默认值
        }
    }

}
