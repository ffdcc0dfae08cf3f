/*
 * Shows a light-sensor log screen for one device. Seven day buttons pick a date, and the view
 * model is asked for that day's log records and hourly chart data. Records come in through
 * alarmMsgLiveData and are shown in a RecyclerView. Pull-to-refresh reloads the day, and load-more
 * passes the last record's primaryId as a cursor; the loadMore results are appended back into
 * alarmMsgLiveData, which redraws the list. Hourly readings from chartLiveData2 are mapped onto
 * five equal 260-unit bands and drawn by hourLineChart as a line over colored stripes, while
 * refreshState closes the refresh layout and the loading dialog. initDateButtons must fill
 * dateList before any load, because every request reads dateList[selectedDateIndex].
 */
package com.jaldezo.module_device.ui.activity.tuya.human_light_radar

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.BarUtils
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.HumanLightRadarChartBean
import com.jaldezo.model_base.bean.HumanLightRadarLogBean
import com.jaldezo.model_base.ui.CustomXAxisRenderer
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.MyRefreshHeader
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceHumanLightRadarAlarmAdapter
import com.jaldezo.module_device.databinding.ActivityHumanLightRadarLightLogBinding
import com.jaldezo.module_device.model.tuya.human_light_radar.HumanLightRadarLightLogViewModel
import com.jaldezo.module_device.util.TyCommonUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

/**
 * mViewModel and mDatabind come from BaseActivity and are used by every method below. The view
 * model holds the state, and this class only triggers requests and reacts to its LiveData.
 */
class HumanLightRadarLightLogActivity :
    BaseActivity<HumanLightRadarLightLogViewModel, ActivityHumanLightRadarLightLogBinding>() {

    /**
     * If this is null when initView runs, initView stops right after the toolbar setup, so no date
     * buttons, refresh listeners or first request are set up. The ldOnline observer writes the
     * online flag into it, and onActivityResult passes it on for updating.
     */
    var deviceBean: DeviceRoughBean? = null
    /**
     * Assigned by initChart and replaced with a new instance on each updateChartData call. Reading
     * it before either has run throws UninitializedPropertyAccessException.
     */
    private lateinit var lineDataSet: LineDataSet
    private var lineData: LineData? = null
    /**
     * setData dereferences this and lightYAxis with !!, so both must be set before setData runs.
     * updateChartData skips its x-axis setup when lightXAxis is null.
     */
    var mLightLineChart:LineChart ?= null

    var lightXAxis: XAxis? = null
    var lightYAxis: YAxis? = null

    //用于存储日期按钮
    private val dateButtons = mutableListOf<TextView>()

    //用于存储日期数据
    private val dateList: MutableList<String> = mutableListOf()

    //定义一个变量来存储当前选中的日期按钮的索引
    private var selectedDateIndex = 0
    /**
     * Set in initView only after the deviceBean null check passes. The chartLiveData2 observer
     * draws only when this is non-null.
     */
    var line_chart_hour: LineChart? = null
    /**
     * Rebuilt as a new adapter on each head refresh. On load-more it is kept, and its list is
     * replaced.
     */
    private var sensorAdapter: DeviceHumanLightRadarAlarmAdapter? = null
    /**
     * Cleared and refilled on each chartLiveData2 emission. hourLineChart builds its LineDataSet
     * from this same list object.
     */
    var hourList: ArrayList<Entry> = ArrayList()

    override fun layoutId(): Int {
        return R.layout.activity_human_light_radar_light_log
    }

    /**
     * Order matters here: the date buttons must exist before dateList[selectedDateIndex] is read,
     * and the refresh listeners read the same list later. The first request uses headReFresh, so
     * the alarm observer builds a fresh adapter for it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        mDatabind.toolbar.setTitle(getString(R.string.device_human_light_radar_light_log_title))
        mViewModel.deviceBean = deviceBean
        val device = deviceBean
        mDatabind.toolbar.setTopPadding(BarUtils.getStatusBarHeight())
        // Everything after this line, including the first data request, is skipped when no device
        // is set.
        if (device == null) return
        line_chart_hour = mDatabind.lineChart
        initDateButtons()
        initRefreshLayout()
        mViewModel.initOnlineObserve()
        mViewModel.getDeviceInfo(device.devType)
        showLoading()
        // initDateButtons leaves selectedDateIndex at 6, which is today's "yyyy-MM-dd" string.
        val selectedDate = dateList[selectedDateIndex]
        KLog.d("selectedDate",selectedDate)
        mViewModel.getHumanLightRadarLogForDate(selectedDate, "", mViewModel.headReFresh)
    }

    /**
     * Rebuilds both rows from scratch, so calling it again does not duplicate buttons. The first
     * row gets the four oldest days and the second row gets the last three, ending with today.
     * dateList and dateButtons stay index-aligned, so index 0 is six days ago and index 6 is
     * today.
     */
    private fun initDateButtons() {
        val llDateRow1 = mDatabind.llDateRow1
        val llDateRow2 = mDatabind.llDateRow2

        llDateRow1.removeAllViews()
        llDateRow2.removeAllViews()
        dateButtons.clear()
        dateList.clear()

        // The time is reset to Date() on each pass, so each offset counts from now rather than
        // piling up on the previous one.
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("M/d", Locale.getDefault())
        val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        // Runs i = 6 to 0, so i = 6 is appended first at index 0, and i = 0 (today) ends up at
        // index 6.
        for (i in 6 downTo 0) { // 生成从最远到最近的日期
            calendar.time = Date()
            calendar.add(Calendar.DAY_OF_YEAR, -i)
            val displayDate = dateFormat.format(calendar.time)
            val fullDate = dateTimeFormat.format(calendar.time)
            dateList.add(fullDate)

            val button = TextView(this)
            val layoutParams = LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(R.dimen.date_button_width),
                resources.getDimensionPixelSize(R.dimen.date_button_height)
            )

            // 设置按钮的margin
            if (i < 3) {
                // A row's last button gets no end margin. Buttons i = 6, 5 and 4 get a margin and
                // i = 3 closes the first row; i = 2 and 1 get a margin and i = 0 closes the second
                // row.
                if (i > 0) layoutParams.marginEnd =
                    resources.getDimensionPixelSize(R.dimen.date_button_margin)
            } else if (i > 3) {
                layoutParams.marginEnd =
                    resources.getDimensionPixelSize(R.dimen.date_button_margin)
            }
            button.layoutParams = layoutParams
            button.text = "${displayDate} ${if (i == 0) "今" else ""}"
            button.gravity = Gravity.CENTER
            button.textSize = 14f
            button.setTextColor(ContextCompat.getColor(this, R.color.color_4e5969)) // 默认文字颜色
            button.setBackgroundResource(R.drawable.bg_date_button_selector) // 设置背景选择器

            // The index is looked up when the button is clicked, so it matches the button's
            // position in dateButtons after the whole loop has run.
            button.setOnClickListener {
                // 选择按钮时更新样式
                selectDateButton(dateButtons.indexOf(button))
            }

            if (i == 0) {
                button.isSelected = true
                // Read before the button is added, so the size equals this button's index, which
                // is 6.
                selectedDateIndex = dateButtons.size // 记录默认选中的按钮索引
                button.setTextColor(ContextCompat.getColor(this, R.color.white)) // 选中文字颜色
            }

            // Buttons i = 3 to 6 land in the first row and i = 0 to 2 in the second. Within each
            // row they are added oldest first.
            if (i < 3) {
                llDateRow2.addView(button)
            } else {
                llDateRow1.addView(button)
            }

            dateButtons.add(button)
        }
    }

    /**
     * Clicking the date that is already selected does nothing and does not reload. Otherwise it
     * moves the selected state and white text to the new button and reloads that day. An index
     * outside the list is ignored as well.
     */
    private fun selectDateButton(index: Int) {
        if (index in 0 until dateButtons.size && index != selectedDateIndex) {
            dateButtons[selectedDateIndex].isSelected = false
            dateButtons[selectedDateIndex].setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_4e5969
                )
            ) // 恢复默认颜色
            dateButtons[index].isSelected = true
            dateButtons[index].setTextColor(ContextCompat.getColor(this, R.color.white)) // 选中颜色
            selectedDateIndex = index

            // 使用索引获取完整的日期字符串
            val selectedDate = dateList[index]
            KLog.d("Selected date", selectedDate)
            loadDataForSelectedDate(selectedDate)
        }
    }

    /**
     * value?.clear() empties the current list in place without setting a new value, so
     * alarmMsgLiveData observers are not called. That is why the adapter's own list is cleared and
     * notified directly.
     */
    private fun loadDataForSelectedDate(date: String) {
        // 清空现有数据，准备加载新数据
        mViewModel.alarmMsgLiveData.value?.clear()
        sensorAdapter?.data?.clear()
        sensorAdapter?.notifyDataSetChanged()
        showLoading()
        // 调用ViewModel加载该日期的数据
        mViewModel.getHumanLightRadarLogForDate(date, "", mViewModel.headReFresh)
    }

    /**
     * Refresh reloads the selected day from the start, and load-more asks for records after the
     * last one shown. Both use the date at selectedDateIndex.
     */
    private fun initRefreshLayout() {
        // The alpha byte is 00, so this color is fully transparent. It is passed as the header's
        // last argument.
        val c = Color.parseColor("#00FFFFFF")
        KLog.d("num", c)
        mDatabind.deviceSensorRefreshLayout.setRefreshHeader(
            MyRefreshHeader(
                this,
                null,
                0,
                c
            )
        )
        mDatabind.deviceSensorRefreshLayout.setOnRefreshListener {
            KLog.d("onRefresh", "onRefresh")
            val selectedDate = dateList[selectedDateIndex]
            KLog.d("selectedDate",selectedDate)
            mViewModel.getHumanLightRadarLogForDate(selectedDate, "", mViewModel.headReFresh)

            // finishRefresh(1000) is itself called after a 1000 ms post, so the header closes
            // about two seconds after the pull. This happens whether or not the request has
            // finished.
            Handler().postDelayed({
                mDatabind.deviceSensorRefreshLayout.finishRefresh(1000)
            }, 1000)
        }
        mDatabind.deviceSensorRefreshLayout.setOnLoadMoreListener {
            KLog.d("onLoadMore", "onLoadMore")
            val selectedDate = dateList[selectedDateIndex]
            KLog.d("selectedDate",selectedDate)
            // The cursor is the primaryId of the last record currently held. An empty or null list
            // gives "", which is the same cursor a head refresh sends.
            val alarmId =
                mViewModel.alarmMsgLiveData.value?.let { alarmList ->
                    if (alarmList.isNotEmpty()) {
                        alarmList[alarmList.size - 1].primaryId.toString()
                    } else {
                        ""
                    }
                } ?: ""
            KLog.d("alarmId",alarmId)
            mViewModel.getHumanLightRadarLogForDate(selectedDate, alarmId, mViewModel.loadMoreReFresh)
        }

        mDatabind.deviceSensorRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
    }

    /**
     * Sets up an orange cubic line with a gradient fill, one left axis with grey grid lines and a
     * CustomXAxisRenderer bound to the left-axis transformer. The right axis, description and
     * legend are all turned off.
     */
    private fun initChart(lineChart: LineChart) {
        // Create an empty data set
        val initialEntries = listOf<Entry>()
        lineDataSet = LineDataSet(initialEntries, "数据系列")
        lineDataSet.color = Color.parseColor("#FF9800") // 橘黄线
        lineDataSet.valueTextColor = Color.BLACK
        lineDataSet.setDrawCircles(true)
        lineDataSet.setDrawValues(false)
        lineDataSet.circleRadius = 4f // 圆点半径
        lineDataSet.setCircleColor(Color.parseColor("#FF9800")) // 圆点颜色与线颜色一致
        lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER // 曲线模式

        // 填充渐变背景
        lineDataSet.setDrawFilled(true)
        lineDataSet.fillDrawable =
            resources.getDrawable(R.drawable.line_gradient_bg_shape) // gradient drawable
        lineData = LineData(lineDataSet)
        lineChart.data = lineChart.lineData
        // Customize the appearance
        lineChart.apply {
            description.isEnabled = false // Disable description text
            // 设置X轴标签显示
            xAxis.setDrawLabels(true)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.textColor = Color.parseColor("#333333") // 字体颜色
            xAxis.textSize = 11f // 字体大小
            // Y轴设置
            val yAxisLeft = axisLeft
            yAxisLeft.setDrawGridLines(true) // 显示网格线
            yAxisLeft.gridColor = Color.LTGRAY

            // 设置自定义X轴渲染器
            val customXAxisRenderer = CustomXAxisRenderer(
                viewPortHandler,
                xAxis,
                getTransformer(YAxis.AxisDependency.LEFT)
            )
            setXAxisRenderer(customXAxisRenderer)

            // 隐藏右侧Y轴
            axisRight.isEnabled = false
            legend.isEnabled = false // Disable legend

            invalidate() // 刷新图表
        }
    }

    /**
     * Keeps the axis line and labels but drops the vertical grid lines, then redraws.
     */
    private fun setXAxis(xAxis: XAxis, mLineChart: LineChart) {
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawLabels(true)
        // 不绘制x轴的纵向分割线
        xAxis.setDrawGridLines(false)
        mLineChart.invalidate()
    }

    /**
     * Picks a whole-number step so that the five labels fall on integers. For example, min 8 and
     * max 32 give range 24 and step 6, so the labels are 8, 14, 20, 26, 32. Min -2 and max 15 give
     * ceil(17/4) = 5, so the top becomes 18.
     */
    private fun setYAxis(yAxis: YAxis, lineChart: LineChart, maxy: Float, miny: Float, space: Float) {
        val minY = miny
        val maxY = maxy
        yAxis.setDrawAxisLine(false)
        lineChart.axisRight.isEnabled = false
        KLog.d("setYAxis",miny)

        val range = maxY - minY
        val stepCount = 4

        // 计算步长，使其为整数
        val step = Math.ceil((range / stepCount).toDouble())

        // 设置Y轴的最小值和最大值
        val adjustedMinY = minY.toDouble()
        val adjustedMaxY = adjustedMinY + step * stepCount

        val yAxisMin = Math.floor(adjustedMinY).toFloat()
        val yAxisMax = Math.floor(adjustedMaxY).toFloat()

        yAxis.axisMinimum = yAxisMin
        yAxis.axisMaximum = yAxisMax

        // The forced count of 5 makes the labels land exactly on min, min+step, and so on up to
        // min+4*step.
        yAxis.setLabelCount(5, true)

        // toInt() truncates toward zero, so any fractional label is shown without its fraction.
        yAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()
            }
        }
        lineChart.invalidate()

        KLog.d("setYAxis", "最小Y值: $minY, 最大Y值: $adjustedMaxY, 间隔: ${(adjustedMaxY - adjustedMinY) / stepCount}")
    }

    /**
     * Makes the chart display-only, with no touch, drag, scale or pinch, and adds 10 px of extra
     * left and right offset. It returns the same chart instance so calls can be chained.
     */
    private fun setChart(lineChart: LineChart): LineChart {
        lineChart.apply {
            description.isEnabled = false
            setTouchEnabled(false)  // 禁用触摸事件
            setDrawGridBackground(false)
            isDragEnabled = false   // 禁用拖动
            setScaleEnabled(false)  // 禁用缩放
            setScaleXEnabled(false)
            setScaleYEnabled(false)
            extraLeftOffset = 10f
            extraRightOffset = 10f
            setPinchZoom(false)     // 禁用双指缩放
            // 获得图例
            val legend = getLegend()
            // 隐藏图例
            legend.isEnabled = false
        }
        return lineChart
    }

    /**
     * A null list returns without touching the chart. An empty list gets the default range 0 to
     * 25. Each reading's x is its position in the list, and processEntries then drops or shifts
     * the -200 readings before they are drawn.
     */
    private fun setData(temperatureBean: List<HumanLightRadarChartBean>?) {
        val c = temperatureBean ?: return
        val newEntries = ArrayList<Entry>()

        val map = getMaxAndMinValue(c)
        KLog.d("setData", "map..." + map)

        // getMaxAndMinValue returns null only for an empty list, so the !! reads are only reached
        // when both keys are present.
        val maxY = if (map == null) {
            25f
        } else {
            map["MAX"]!!
        }
        val minY = if (map == null) {
            0f
        } else {
            map["MIN"]!!
        }
        // A zero range falls back to maxY so the spacing is never zero.
        val ySpace = if ((maxY - minY) == 0f) {
            maxY
        } else {
            (maxY - minY) / 5f
        }
        KLog.d("ySpace", ySpace)

        var index = 0
        c.forEach {
            val x = index.toFloat()
            // content is parsed with toFloat(), so a non-numeric string throws, and a null content
            // becomes 0.
            val y = it.content?.toFloat() ?: 0f
            KLog.d("y", y)
            val entry = Entry(x, y)
            newEntries.add(entry)
            index++
        }
        KLog.d("setData6",newEntries)

        // The y-axis range is set before the new data is assigned, so the redraw uses the padded
        // min and max.
        setYAxis(lightYAxis!!,mLightLineChart!!, maxY, minY, ySpace)
        updateChartData(newEntries, mLightLineChart!!, maxY, minY)
    }

    // 获得最大值和最小值
    private fun getMaxAndMinValue(list: List<HumanLightRadarChartBean>): Map<String, Float>? {
        val valueList = list.map { it.content?.toFloat() ?: 0f }
        if (valueList.isEmpty()) {
            return null
        }
        var max = valueList.first()
        var min = valueList.first()
        valueList.forEach {
            if (it > max) {
                max = it
            }
            if (it < min) {
                min = it
            }
        }
        // 处理0值情况
        if (max == 0f && min == 0f) {
            min = 0f
            max = 30f
        } else {
            min -= 2
            max += 2
        }
        return mapOf("MAX" to max, "MIN" to min)
    }

    /**
     * Worked example: y values 5, -200, 7, -200, -200 at x 0 to 4 give (0,5), (1,7), (2,7). The
     * lone -200 takes its neighbour's value, and the trailing pair of -200 points is dropped.
     */
    fun processEntries(newEntries: List<Entry>): List<Entry> {
        val filteredEntries = mutableListOf<Entry>()

        // Every entry is visited; the last one is compared with a -200 fallback, so it is kept
        // when it is a reading. Pairs where both points equal -200 are dropped. A -200 point
        // followed by a valid one is replaced by the next point's y at next.x - 1, which equals
        // current.x when x values are consecutive.
        for (i in 0 until newEntries.size) {
            val current = newEntries[i]
            var validValue = Entry(1f, -200f)
            val next = if (i + 1 < newEntries.size) newEntries[i + 1] else Entry(i.toFloat(), -200f)

            // The comparison is on toInt(), so any y that truncates to -200 is treated as a gap.
            if (current.y.toInt() != -200 || next.y.toInt() != -200) {
                if (current.y.toInt() == -200 && next.y.toInt() != -200) {
                    KLog.d("processEntries",current)
                    KLog.d("processEntries",next)
                    // 用下一个有效点替代当前无效点，x 前移一位
                    validValue = if (current.y.toInt() == -200) {
                        Entry(next.x, next.y)
                    } else {
                        Entry(current.x, current.y)
                    }
                    validValue.x -= 1
                    KLog.d("validValue",validValue.x)
                    filteredEntries.add(validValue)
                } else {
                    KLog.d("processEntries","------------------")
                    filteredEntries.add(current)
                }
            }
        }
        KLog.d("processEntries",filteredEntries)
        return filteredEntries
    }

    /**
     * Builds a fresh orange data set from the filtered entries and swaps it in as the chart's
     * data. notifyDataSetChanged must run before invalidate so the chart recalculates its bounds
     * from the new entries.
     */
    private fun updateChartData(newEntries: List<Entry>, lineChart: LineChart, maxY: Float, minY: Float) {
        KLog.d("updateChartData",newEntries)
        val filteredEntries = processEntries(newEntries)
        KLog.d("filteredEntries",filteredEntries)
        val daysInMonth = getDaysInCurrentMonth()
        lineDataSet = LineDataSet(filteredEntries, "数据系列")
        lineDataSet.color = Color.parseColor("#FF9800") // 橘黄线
        lineDataSet.valueTextColor = Color.BLACK
        lineDataSet.setDrawCircles(true)
        lineDataSet.setDrawValues(false)
        lineDataSet.circleRadius = 4f // 圆点半径
        lineDataSet.setCircleColor(Color.parseColor("#FF9800")) // <-- 圆点颜色与线颜色一致
        lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER // 曲线模式

        // 填充渐变背景
        lineDataSet.setDrawFilled(true)
        val drawable = resources.getDrawable(R.drawable.line_gradient_bg_shape, null)
        lineDataSet.fillDrawable = drawable
        // Fixes the x range to 0 to 22 with 12 forced labels, giving labels at 0, 2, 4 up to 22.
        // DefaultValueFormatter(0) shows them with no decimals.
        lightXAxis?.apply {
            axisMinimum = 0f
            axisMaximum = 22f
            granularity = 2f
            setLabelCount(12, true)
            setDrawGridLines(false)
            gridColor = Color.LTGRAY
            valueFormatter = DefaultValueFormatter(0)
        }


        // This local shadows the lineData field, so the field keeps whatever initChart stored.
        val lineData = LineData(lineDataSet)
        lineChart.data = lineData
        lineChart.notifyDataSetChanged()
        lineChart.invalidate()

        KLog.d("lineDataSet",lineDataSet)

    }


    /**
     * Uses the current month of the device clock, so February of a non-leap year returns 28.
     */
    fun getDaysInCurrentMonth(): Int {
        val calendar = Calendar.getInstance()
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * All observers are tied to this activity's lifecycle. The refreshState, loadMore and
     * alarmMsgLiveData observers work together to run the refresh layout and the record list.
     */
    override fun createObserver() {
        // A null deviceBean is skipped by the safe call.
        mViewModel.ldOnline.observe(this) {
            deviceBean?.online = it
        }
        mViewModel.toastLE.observe(this) {
            Utils.showShort(it)
        }

        mViewModel.alarmMsgLiveData.observe(this) {
            // An empty or null list clears the adapter data and notifies it. It leaves the
            // load-more setting unchanged.
            if (it.isNullOrEmpty()) {
                sensorAdapter?.data?.clear()
                sensorAdapter?.notifyDataSetChanged()
                return@observe
            }
            KLog.d("alarmMsgLiveData2", it.size)
            // Load-more is switched back on for any non-empty result, even after
            // finishLoadMoreWithNoMoreData.
            mDatabind.deviceSensorRefreshLayout.setEnableLoadMore(true)
            val sensorBeanList = ArrayList<HumanLightRadarLogBean>()
            for (i in 0 until it.size) {
                sensorBeanList.add(it[i])
            }
            KLog.d("sensorBeanList", sensorBeanList)
            // The branch depends on refreshState's value at the moment the list arrives. Any value
            // other than headReFresh takes the else branch, which replaces the list in the
            // existing adapter; if the adapter is still null, nothing is shown.
            if (mViewModel.refreshState.value == mViewModel.headReFresh) {
                sensorAdapter =
                    DeviceHumanLightRadarAlarmAdapter(sensorBeanList).also { adapter ->
                        adapter.currentAlarmType = mViewModel.alarmType.value ?: "lightSensor"
                    }
                mDatabind.deviceSensorRv.apply {
                    layoutManager = LinearLayoutManager(this@HumanLightRadarLightLogActivity)
                    adapter = sensorAdapter
                    isNestedScrollingEnabled = false
                }
            } else {
                KLog.d("loadMore99", it.size)
                // The whole current list is passed, not just the new page, because the loadMore
                // observer stores the merged list in alarmMsgLiveData.
                sensorAdapter?.setList(it)
                sensorAdapter?.currentAlarmType = mViewModel.alarmType.value ?: "lightSensor"
            }
        }

        mViewModel.chartLiveData.observe(this) {
            KLog.d("tempLiveData", it)
        }

        // Each index is an hourly reading. yDataList gets a value for every index, while hourList
        // gets an entry only for readings that map into a band.
        mViewModel.chartLiveData2.observe(this) {
            it ?: return@observe
            KLog.i("initData",it.toString())
            hourList.clear()
            val yDataList = mutableListOf<Float>()

            // A null element adds (index, 0) here. mx then defaults to "0", but the first band
            // check needs a non-null bean, so no second entry is added.
            it.forEachIndexed { index, humanLightRadarChartBean ->
                if (humanLightRadarChartBean != null) {
                    val value = humanLightRadarChartBean.content?.toFloat() ?: 0f
                    yDataList.add(value)
                } else {
                    hourList.add(Entry(index.toFloat(), 0f))  // Add a valid default entry for X-axis alignment
                    yDataList.add(0f)  // Add a default value for Y-axis calculation
                }
                //1-50：定位至0-260；51-200：定位至260-520；201-500：定位至520-780；501-800：定位至780-1040；801-1300：定位至1040-1300
                // 数据
                val mx = humanLightRadarChartBean?.content ?: "0"
                var my = 0
                // Maps the raw reading onto five equal 260-unit bands: 1–50 goes to 0–260, 51–200
                // to 260–520, 201–500 to 520–780, 501–800 to 780–1040 and 801–1300 to 1040–1300.
                // For example, 30 gives 30/50*260 = 156, and 100 gives (100-50)/150*260+260 = 346
                // after truncation. mx must be an integer string, or toInt() throws. A reading of 0
                // maps to 0. A value of 1301 and above adds no entry, so x positions can be missing
                // from hourList while yDataList still holds every index.
                if (humanLightRadarChartBean != null && 0 <= mx.toInt() && mx.toInt() < 51) {
                    my = mx.toInt()
                    val comy =
                        (my / 50.0f * 260).toInt()
                    hourList.add(Entry(index.toFloat(), comy.toFloat()))
                } else if (51 <= mx.toInt() && mx.toInt() < 201) {
                    my = mx.toInt()
                    my -= 50
                    //260 520
                    val comy =
                        (my / 150.0f * 260 + 260).toInt()
                    hourList.add(Entry(index.toFloat(), comy.toFloat()))
                } else if (201 <= mx.toInt() && mx.toInt() < 501) {
                    my = mx.toInt()
                    my -= 200
                    //520-780
                    val comy =
                        (my / 300.0f * 260 + 520).toInt()
                    hourList.add(Entry(index.toFloat(), comy.toFloat()))
                } else if (501 <= mx.toInt() && mx.toInt() < 801) {
                    my = mx.toInt()
                    my -= 500
                    //780-1040
                    val comy =
                        (my / 300.0f * 260 + 780).toInt()
                    hourList.add(Entry(index.toFloat(), comy.toFloat()))
                } else if (801 <= mx.toInt() && mx.toInt() < 1301) {
                    my = mx.toInt()
                    my -= 800
                    //1040-1300
                    val comy =
                        (my / 500.0f * 260 + 1040).toInt()
                    hourList.add(Entry(index.toFloat(), comy.toFloat()))
                }
            }

            // The line is drawn only after initView has assigned line_chart_hour.
            val color = ContextCompat.getColor( this, R.color.device_state_on)
            if (line_chart_hour != null){
                hourLineChart(this.line_chart_hour!!, hourList, color,yDataList)
            }
        }

        // Builds a new list of the old records plus the new page and sets it as alarmMsgLiveData's
        // value. That fires the alarmMsgLiveData observer, which shows the merged list. An empty
        // page only turns load-more back on.
        mViewModel.loadMore.observe(this) {
            KLog.d("loadMore6", it.size)
            mDatabind.deviceSensorRefreshLayout.setEnableLoadMore(true)
            if (!it.isNullOrEmpty()) {
                val sensorBeanList = ArrayList<HumanLightRadarLogBean>()
                for (i in 0 until it.size) {
                    sensorBeanList.add(it[i])
                }
                val commonSensorBean = mViewModel.alarmMsgLiveData.value?.lastOrNull() ?: HumanLightRadarLogBean()
                KLog.d("commonSensorBean", commonSensorBean)
                KLog.d("sensorBeanList6", mViewModel.alarmMsgLiveData.value?.size)
                val oldList = mViewModel.alarmMsgLiveData.value ?: arrayListOf()
                KLog.d("oldList", oldList)
                val newList = oldList.toMutableList()
                newList.addAll(sensorBeanList)
                mViewModel.alarmMsgLiveData.value = newList
                KLog.d("sensorBeanList6", mViewModel.alarmMsgLiveData.value?.size)
            }
        }

        // A null value is ignored. Every other state first dismisses the loading dialog, and each
        // one then closes the refresh layout its own way.
        mViewModel.refreshState.observe(this) {
            it ?: return@observe
            dismissLoading()
            if (it == mViewModel.headReFresh) {
                mDatabind.deviceSensorRefreshLayout.setNoMoreData(false)
                mDatabind.deviceSensorRefreshLayout.setEnableLoadMore(true)
            } else if (it == mViewModel.loadMoreReFresh) {
                mDatabind.deviceSensorRefreshLayout.finishLoadMore()
            } else if (it == mViewModel.noMore) {
                mDatabind.deviceSensorRefreshLayout.finishLoadMoreWithNoMoreData()
            } else if (it == mViewModel.headReFreshFail) {
                // Ends the pull-to-refresh as failed after a 1500 ms delay. The layout also gets
                // the no-more-data flag, which the next head refresh resets.
                mDatabind.deviceSensorRefreshLayout.finishRefresh(1500, false, true)
            } else if (it == mViewModel.loadMoreReFreshFail) {
                mDatabind.deviceSensorRefreshLayout.finishLoadMore(1500, false, false)
            }
        }

        // True hides both the chart card and the record list. The adapter's list is cleared, but
        // notifyDataSetChanged is not called here.
        mViewModel.isEmpty.observe(this) {
            if (it) {
                sensorAdapter?.data?.clear()
                mDatabind.cvEchart.visibility = View.GONE
                mDatabind.deviceSensorRefreshLayout.visibility = View.GONE
            } else {
                mDatabind.cvEchart.visibility = View.VISIBLE
                mDatabind.deviceSensorRefreshLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 自定义小时折线图
     */
    fun hourLineChart(line: LineChart, list: List<Entry>?, checkColor: Int, yList: List<Float>?) {
        // Stops early when either list is null or empty. This leaves the chart showing its
        // previous data.
        if (yList.isNullOrEmpty() || list.isNullOrEmpty()) return
        list.forEachIndexed { index, entry ->
            KLog.d("LineChartEntry", "索引$index: x=${entry?.x ?: "null"}, y=${entry?.y ?: "null"}")
        }
        var ceil = Math.ceil(Collections.max(yList).toDouble())

        // 自定义 Y 轴的值和颜色
        val yAxisValues = listOf(0f, 50f, 200f, 500f, 800f, 1300f)
        val yAxisColors = listOf(
            Color.parseColor("#CE94FF"),
            Color.parseColor("#84D3F8"),
            Color.parseColor("#FFD39A"),
            Color.parseColor("#CCFD82"),
            Color.parseColor("#FFFF81")
        )

        // 获取最大值和最小值用于缩放
        val maxYValue = yAxisValues.last()
        val minYValue = yAxisValues.first()

        val strokeColor = ContextCompat.getColor(this, R.color.color_e5)

        val set1 = LineDataSet(list, "")
        set1.color = strokeColor
        set1.lineWidth = 2f
        set1.setDrawValues(false)

        // 1. X 轴节点颜色
        set1.setDrawCircleHole(false)
        set1.setCircleColor(checkColor)
        set1.circleRadius = 4f

        set1.circleHoleRadius = 2f
        set1.setDrawCircleHole(true)
        // Of the two setDrawCircleHole calls, the later true wins, so each point has a 2 px hole
        // in a 4 px circle.
        set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER

        // 高亮显示设置
        set1.highLightColor = ColorUtils.setAlphaComponent(checkColor, 180) // 更透明的高亮线
        set1.setHighlightLineWidth(1.2f)

        // 设置高亮线为虚线
        val lineDash = floatArrayOf(8f, 5f, 0f) // 虚线样式：8像素实线，5像素间隔
        set1.enableDashedHighlightLine(lineDash[0], lineDash[1], lineDash[2])

        val data = LineData(set1)
        line.data = data
        line.description.isEnabled = false
        line.legend.isEnabled = false

        line.isDragEnabled = false
        line.setScaleEnabled(false)
        line.isDoubleTapToZoomEnabled = false
        line.setTouchEnabled(false)
        line.setPinchZoom(false)
        line.setExtraOffsets(0f, 20f, 20f, 20f)

        // set X axis
        val xAxis = line.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setAxisLineColor(ContextCompat.getColor(line.context, R.color.color_33525766))
        xAxis.axisLineWidth = 1.5f
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f // 设置自定义的 x 轴刻度
        xAxis.textSize = 10f
        xAxis.setTextColor(ContextCompat.getColor(line.context, R.color.color_4e5969))

        // 设置 X 轴的范围，确保与图表区域对齐
        xAxis.axisMinimum = 0f
        // With 7 forced labels over 0 to 24, they fall at 0, 4, 8, 12, 16, 20 and 24.
        xAxis.axisMaximum = 24f  // 24小时

        // 调整标签数量为7个（包含0点和24点）
        xAxis.setLabelCount(7, true) // 设置标签数精确为7个
        xAxis.setAvoidFirstLastClipping(false)

        val chartList = mViewModel.chartLiveData2.value ?: emptyList()
        line.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()
            }
        }

        // set left Y axis
        val leftAxis = line.axisLeft
        leftAxis.setDrawAxisLine(true)
        leftAxis.axisLineColor = ContextCompat.getColor(line.context, R.color.color_33525766)
        leftAxis.axisLineWidth = 1.5f

        // A mapped value above 1300 cannot occur, because the chartLiveData2 observer adds no
        // entry for raw readings of 1301 or more.
        leftAxis.axisMinimum = minYValue
        leftAxis.axisMaximum = maxYValue
        leftAxis.setLabelCount(yAxisValues.size, true)
        // 使用自定义的 Y 轴值格式化器
        leftAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()
            }
        }
        leftAxis.textSize = 10f
        leftAxis.setTextColor(ContextCompat.getColor(line.context, R.color.color_4e5969))

        line.axisRight.isEnabled = false

        // 自定义渲染器
        val tra = line.getAnimator()
        val viewPortHandler = line.viewPortHandler

        // Paints the colored stripes beneath the line on each draw. The transformer turns band
        // edges into pixel rows, so the stripes follow the axis.
        val customRenderer = object : LineChartRenderer(line, tra, viewPortHandler) {
            private val bandPaint = Paint(Paint.ANTI_ALIAS_FLAG)

            override fun drawData(c: Canvas) {
                // 按 Y 轴分段绘制背景色带
                val transformer = mChart.getTransformer(YAxis.AxisDependency.LEFT)
                val minValue = yAxisValues.first()
                // (1300 - 0) / 5 = 260, so stripe i spans 260*i to 260*(i+1). The first color
                // fills 0 to 260 and the last fills 1040 to 1300.
                val bandHeight = (yAxisValues.last() - minValue) / yAxisColors.size
                yAxisColors.forEachIndexed { index, color ->
                    val bottom = transformer.getPixelForValues(0f, minValue + bandHeight * index).y.toFloat()
                    val top = transformer.getPixelForValues(0f, minValue + bandHeight * (index + 1)).y.toFloat()
                    bandPaint.color = color
                    c.drawRect(mViewPortHandler.contentLeft(), top, mViewPortHandler.contentRight(), bottom, bandPaint)
                }
                // The stripes are drawn before super.drawData, so the line and circles are painted
                // on top of them.
                super.drawData(c)
            }
        }
        // The renderer is set before the paint tweaks, so the round joins and caps apply to the
        // renderer that actually draws.
        line.setRenderer(customRenderer)
        line.renderer.getPaintRender().setAntiAlias(true)
        line.renderer.getPaintRender().strokeJoin = Paint.Join.ROUND
        line.renderer.getPaintRender().strokeCap = Paint.Cap.ROUND

        // 应用自定义渲染器并触发更新
        line.notifyDataSetChanged()
        line.invalidate()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this exact request/result code pair is handled. The callback puts the returned name
        // into the toolbar title.
        if (requestCode == 10 && resultCode == 13) {
            TyCommonUtils.updateFromTuyaSettingChange(data, deviceBean, { newName ->
                mDatabind.toolbar.setTitle(newName)
            })
        }
    }

    override fun transparentStatusBar(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * An instance is bound to the layout as click in initView, so layout click expressions resolve
     * against this class.
     */
    inner class ViewClick {

    }
}
