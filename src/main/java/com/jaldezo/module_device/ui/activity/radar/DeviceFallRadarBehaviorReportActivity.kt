/*
 * Shows a device's bathroom-use report: a paged list of daily summaries and three line charts for
 * activity, use count and average time. Each chart can be switched between a week range, sent as
 * "1", and a month range, sent as "2". initView runs initData, which stores ids on the view model,
 * requests the day list, sets listPosition to 0 and binds the chart views; it then wires the radio
 * groups. createObserver turns view model LiveData into UI: a new day list triggers all three
 * queries, and each result rebuilds its chart through hourLineChart. The rb* week/month flags
 * drive both the query range and the x-axis label format and count.
 */
package com.jaldezo.module_device.ui.activity.radar

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.BehaviorUseBathroomTotalBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.StringLimitUtils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceFragmentRadarBehaviorReportBinding
import com.jaldezo.module_device.model.radar.RadarBehaviorReportViewModel
import com.ralvenia.tuya.api.device.BaseControl
import java.util.ArrayList
import java.util.Collections

/**
 * 雷达如厕行为报告
 */
class DeviceFallRadarBehaviorReportActivity : BaseActivity<RadarBehaviorReportViewModel, DeviceFragmentRadarBehaviorReportBinding>() {
    var baseControl: BaseControl? = null
    /**
     * These chart references stay null until initData binds them; the result observers draw
     * through ?.let, so data arriving earlier is not drawn.
     */
    var line_chart_hour: LineChart? = null
    var line_chart_frequency: LineChart? = null
    var line_chart_minute: LineChart? = null

    //deviceId
    @JvmField
    var deviceId: String = ""

    /**
     * Each buffer belongs to one chart and is cleared before every rebuild; an entry's x is its
     * index in reportData and its y is that item's value.
     */
    var hourList: ArrayList<Entry> = ArrayList()
    var frequencyList: ArrayList<Entry> = ArrayList()
    var minuteList: ArrayList<Entry> = ArrayList()

    override fun layoutId(): Int {
        return R.layout.device_fragment_radar_behavior_report
    }

    override fun onResume() {
        super.onResume()
        MMKVUtils.getInstance().role
    }

    /**
     * initData must run first: the radio listeners dereference listPosition with !!, and initData
     * gives it the value 0.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        initData()
        initListener()
    }

    /**
     * Each radio group sets its chart's week/month flag pair and then re-queries only that chart.
     * The query runs only when a day list is loaded and listPosition is inside it. For example,
     * with 3 days and position 2 the query runs; with position 3 it does not.
     */
    private fun initListener() {
        (mDatabind as DeviceFragmentRadarBehaviorReportBinding).daysWeekMonth.setOnCheckedChangeListener(null)
        findViewById<RadioGroup>(R.id.days_week_month).setOnCheckedChangeListener { radioGroup: RadioGroup?, i: Int ->
            KLog.d("checkedId", i.toString())
            // Week sends range "1" and month sends range "2". The flag is written before the
            // query, so the formatter in hourLineChart reads the new mode when the result arrives.
            if (i == R.id.tv_hour_week) {
                mViewModel.rbHourWeek.value = true
                mViewModel.rbHourMonth.value = false
                if (mViewModel.toDayBean.value != null) {
                    val size = mViewModel.toDayBean.value!!.list.size
                    if (size > mViewModel.listPosition.value!!) {
                        mViewModel.queryActivityData("1", deviceId)
                    }
                }
            } else if (i == R.id.tv_hour_month) {
                mViewModel.rbHourWeek.value = false
                mViewModel.rbHourMonth.value = true
                if (mViewModel.toDayBean.value != null) {
                    val size = mViewModel.toDayBean.value!!.list.size
                    if (size > mViewModel.listPosition.value!!) {
                        mViewModel.queryActivityData("2", deviceId)
                    }
                }
            }
        }
        // Same pattern for the use-count chart, which is fed by queryBean.
        findViewById<RadioGroup>(R.id.frequency_week_month).setOnCheckedChangeListener { radioGroup: RadioGroup?, i: Int ->
            KLog.d("checkedId", i.toString())
            if (i == R.id.tv_frequency_week) {
                mViewModel.rbFrequencyWeek.value = true
                mViewModel.rbFrequencyMonth.value = false
                if (mViewModel.toDayBean.value != null) {
                    val size = mViewModel.toDayBean.value!!.list.size
                    if (size > mViewModel.listPosition.value!!) {
                        mViewModel.queryUseBathroomTotal("1", deviceId)
                    }
                }
            } else if (i == R.id.tv_frequency_month) {
                mViewModel.rbFrequencyWeek.value = false
                mViewModel.rbFrequencyMonth.value = true
                if (mViewModel.toDayBean.value != null) {
                    val size = mViewModel.toDayBean.value!!.list.size
                    if (size > mViewModel.listPosition.value!!) {
                        mViewModel.queryUseBathroomTotal("2", deviceId)
                    }
                }
            }
        }
        // Same pattern for the average-time chart, which is fed by useBathroomAvgTimeBean.
        findViewById<RadioGroup>(R.id.avg_time_week_month).setOnCheckedChangeListener { radioGroup: RadioGroup?, i: Int ->
            KLog.d("checkedId", i.toString())
            if (i == R.id.tv_minute_week) {
                mViewModel.rbMinuteWeek.value = true
                mViewModel.rbMinuteMonth.value = false
                if (mViewModel.toDayBean.value != null) {
                    val size = mViewModel.toDayBean.value!!.list.size
                    if (size > mViewModel.listPosition.value!!) {
                        mViewModel.queryUseBathroomAvgTime("1", deviceId)
                    }
                }
            } else if (i == R.id.tv_minute_month) {
                mViewModel.rbMinuteWeek.value = false
                mViewModel.rbMinuteMonth.value = true
                if (mViewModel.toDayBean.value != null) {
                    val size = mViewModel.toDayBean.value!!.list.size
                    if (size > mViewModel.listPosition.value!!) {
                        mViewModel.queryUseBathroomAvgTime("2", deviceId)
                    }
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Binds the click handler and registers every observer. The three result observers share one
     * shape: skip null, rebuild the entry buffer, then draw with a chart-specific color and type
     * code.
     */
    override fun createObserver() {
        mDatabind.click = ViewClick()
        mViewModel.alarm.observe(this) {
        }
        // Every new day list reloads all three charts with the weekly range ("1"). The radio
        // buttons are not touched here. An empty list has no day to query or show, so the page
        // keeps its placeholders.
        mViewModel.toDayBean.observe(this) {
            if (it.list.isEmpty()) return@observe
            mViewModel.queryActivityData("1", deviceId)
            mViewModel.queryUseBathroomTotal("1", deviceId)
            mViewModel.queryUseBathroomAvgTime("1", deviceId)
            // LiveData delivers the current value on observe, so the summary fields fill as soon
            // as this is attached. list[it] needs listPosition to lie within the current day list,
            // or the lookup throws.
            mViewModel.listPosition.observe(this) {
                if (mViewModel.toDayBean.value != null){
                    mDatabind.view1.tvTimeHour.text = mViewModel.toDayBean.value!!.list[it].useBathroomTimeLength
                    mDatabind.view1.tvAverageHour.text = mViewModel.toDayBean.value!!.list[it].useBathroomAvgTime
                    mDatabind.view1.tvLongestHour.text = mViewModel.toDayBean.value!!.list[it].maxUseBathroomTimeLength
                }
            }
            // This sets the unit text shown beside the count.
            mDatabind.view1.tvNumber2.text = "次"
        }
        // Result for the activity chart, drawn with type 1. A null value or a null reportData
        // leaves the chart as it was.
        mViewModel.totalBean.observe(this) {
            if (it == null) {
                return@observe
            }
            KLog.i("initData", it.toString())
            hourList.clear()
            // The raw values are kept separately because hourLineChart takes their maximum to size
            // the y axis.
            val list = mutableListOf<Float>() // 存储Y值列表
            val listDTOS = it.reportData ?: return@observe
            for (i in listDTOS.indices) {
                val listDTO = listDTOS[i]
                hourList.add(
                    Entry(i.toFloat(), listDTO.value.toFloat())
                ) // 使用列表索引作为X轴
                list.add(listDTO.value) // 将Y值添加到集合中
            }
            val color = ContextCompat.getColor(this, R.color.device_state_on)
            line_chart_hour?.let { chart ->
                hourLineChart(
                    chart,
                    hourList,
                    color,
                    1,
                    list
                )
            }
        }
        // Result for the use-count chart, drawn with type 2, which applies its own y-axis
        // rounding.
        mViewModel.queryBean.observe(this) {
            if (it == null) {
                return@observe
            }
            KLog.i("initData", it.toString())
            frequencyList.clear()
            val list = mutableListOf<Float>() // 存储Y值列表
            val listDTOS = it.reportData ?: return@observe
            for (i in listDTOS.indices) {
                val listDTO = listDTOS[i]
                frequencyList.add(
                    Entry(i.toFloat(), listDTO.value.toFloat())
                ) // 使用列表索引作为X轴
                list.add(listDTO.value) // 将Y值添加到集合中
            }
            val color = ContextCompat.getColor(this, R.color.device_fb9804)
            line_chart_frequency?.let { chart ->
                hourLineChart(
                    chart,
                    frequencyList,
                    color,
                    2,
                    list
                )
            }
        }
        // Result for the average-time chart, drawn with type 3, which falls into the else branches
        // of hourLineChart.
        mViewModel.useBathroomAvgTimeBean.observe(this) {
            if (it == null) {
                return@observe
            }
            KLog.i("initData", it.toString())
            minuteList.clear()
            val list = mutableListOf<Float>() // 存储Y值列表
            val listDTOS = it.reportData ?: return@observe
            for (i in listDTOS.indices) {
                val listDTO = listDTOS[i]
                minuteList.add(Entry(i.toFloat(), listDTO.value.toFloat())) // 使用列表索引作为X轴
                list.add(listDTO.value) // 将Y值添加到集合中
            }
            val color = ContextCompat.getColor(this, R.color.color_699bff)
            line_chart_minute?.let { chart ->
                hourLineChart(
                    chart,
                    minuteList,
                    color,
                    3,
                    list
                )
            }
        }
    }


    /**
     * Instances reach the layout through mDatabind.click. Both methods move listPosition by one,
     * reset every chart to week mode, both as flags and as checked buttons, and re-query with
     * range "1".
     */
    inner class ViewClick {
        fun leftRport() {
            // This moves to a higher index while one remains. For example, with 5 days and
            // position 3 the position becomes 4; at position 4 the else branch runs.
            if (mViewModel.listPosition.value!! < (mViewModel.toDayBean.value?.list?.size ?: 0) - 1) {
                mViewModel.listPosition.value = mViewModel.listPosition.value!! + 1
                mViewModel.rbHourWeek.value = true
                mViewModel.rbHourMonth.value = false
                (mDatabind as DeviceFragmentRadarBehaviorReportBinding).tvHourWeek.isChecked = true
                mViewModel.rbFrequencyWeek.value = true
                mViewModel.rbFrequencyMonth.value = false
                (mDatabind as DeviceFragmentRadarBehaviorReportBinding).tvFrequencyWeek.isChecked =
                    true
                mViewModel.rbMinuteWeek.value = true
                mViewModel.rbMinuteMonth.value = false
                (mDatabind as DeviceFragmentRadarBehaviorReportBinding).tvMinuteWeek.isChecked =
                    true
                if (mViewModel.toDayBean.value != null) {
                    val size = mViewModel.toDayBean.value!!.list.size
                    if (size > mViewModel.listPosition.value!!) {
                        mViewModel.queryActivityData("1", deviceId)
                        mViewModel.queryUseBathroomTotal("1", deviceId)
                        mViewModel.queryUseBathroomAvgTime("1", deviceId)
                    }
                }
            } else {
                // At the end of the list, the day list is fetched again only while the bean's
                // total is greater than the current position. The toast is shown in either case.
                val total = if (mViewModel.toDayBean.value == null) 0 else mViewModel.toDayBean.value!!.total
                if (total > mViewModel.listPosition.value!!) {
                    mViewModel.getToDay(deviceId)
                }
                Toast.makeText(application, "已经是最后一页", Toast.LENGTH_LONG).show()
            }
            KLog.e(mViewModel.listPosition.value.toString() + "--------" + if (mViewModel.toDayBean.value == null) 0 else mViewModel.toDayBean.value!!.total)
        }

        fun nextRport() {
            // Index 0 is the first page. Stepping down resets all three charts to week.
            if (mViewModel.listPosition.value!! > 0) {
                mViewModel.listPosition.value = mViewModel.listPosition.value!! - 1
                mViewModel.rbHourWeek.value = true
                mViewModel.rbHourMonth.value = false
                (mDatabind as DeviceFragmentRadarBehaviorReportBinding).tvHourWeek.isChecked = true
                mViewModel.rbFrequencyWeek.value = true
                mViewModel.rbFrequencyMonth.value = false
                (mDatabind as DeviceFragmentRadarBehaviorReportBinding).tvFrequencyWeek.isChecked =
                    true
                mViewModel.rbMinuteWeek.value = true
                mViewModel.rbMinuteMonth.value = false
                (mDatabind as DeviceFragmentRadarBehaviorReportBinding).tvMinuteWeek.isChecked =
                    true
                if (mViewModel.toDayBean.value != null) {
                    val size = mViewModel.toDayBean.value!!.list.size
                    if (size > mViewModel.listPosition.value!!) {
                        mViewModel.queryActivityData("1", deviceId)
                        mViewModel.queryUseBathroomTotal("1", deviceId)
                        mViewModel.queryUseBathroomAvgTime("1", deviceId)
                    }
                }
            } else {
                Toast.makeText(application, "已经是第一页", Toast.LENGTH_LONG).show()
            }
            KLog.e(mViewModel.listPosition.value.toString() + "--------" + if (mViewModel.toDayBean.value == null) 0 else mViewModel.toDayBean.value!!.total)
        }

    }

    /**
     * Rebuilds one chart. i is the line color, and type (1, 2 or anything else) picks the view
     * model bean used for x labels and the week flag that controls label format and count. If
     * either list is null or empty, it returns before touching the chart, so the previous drawing
     * stays.
     */
    fun hourLineChart(
        line: LineChart,
        list: List<Entry?>?,
        i: Int,
        type: Int,
        integerList: List<Float>?
    ) {
        if (integerList.isNullOrEmpty() || list.isNullOrEmpty()) { //如果数据为空则不画图
            return
        }
        var index = 0
        for (entry in list) {
            KLog.d("LineChartEntry", "索引$index: x=${entry?.x}, y=${entry?.y}")
            index++
        }
        // integerList is known to be non-empty here, so Collections.max cannot throw. ceil rounds
        // the largest value up to an integer, e.g. 5.3 gives 6, and is then raised to the axis top
        // below.
        val max = Collections.max(integerList)
        var ceil = kotlin.math.ceil(max.toDouble()).toInt()

        // create a dataset
        val set1 = LineDataSet(list, "")
        set1.color = i // 线条颜色
        set1.lineWidth = 2.5f // 线条宽度
        set1.setDrawValues(false) // 是否显示值
        set1.setDrawCircleHole(false) // 是否显示圆心空白

        // 设置圆点
        set1.setCircleColor(i)
        set1.circleRadius = 3f
        // This later call is the one in effect, so the dots are drawn with a hole.
        set1.setDrawCircleHole(true)
        // 设置线条样式
        set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER

        // 启用填充
        set1.setDrawFilled(true)
        // The fill fades from the line color at alpha 120 through alpha 40 to transparent from top
        // to bottom.
        set1.fillDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                ColorUtils.setAlphaComponent(i, 120),
                ColorUtils.setAlphaComponent(i, 40),
                Color.TRANSPARENT
            )
        )

        set1.highLightColor =
            ColorUtils.setAlphaComponent(i, 180)
        set1.highlightLineWidth = 1.2f
        set1.enableDashedHighlightLine(8f, 5f, 0f)
        // create a data object with the data sets
        val data = LineData(set1)

        // set data
        line.setData(data)
        line.setBackgroundColor(ContextCompat.getColor(line.context, R.color.white))
        // no description text
        line.getDescription().setEnabled(false)
        line.getLegend().setEnabled(false) // 不显示图例
        // 禁用图表交互
        line.setDragEnabled(false) // 禁用拖动
        line.setScaleEnabled(false) // 禁用缩放
        line.setDoubleTapToZoomEnabled(false) // 禁用双击缩放
        // With touch, drag and zoom all off, the chart is display-only, and the highlight settings
        // above are never triggered by a tap.
        line.setTouchEnabled(false) // 禁用触摸
        line.setPinchZoom(false) // 禁用双指缩放
        // 设置图表整体边距
        line.setExtraOffsets(10f, 10f, 10f, 10f) // left, top, right, bottom
        val paint: Paint = line.getRenderer().paintRender
        paint.isAntiAlias = true
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        val xAxis: XAxis = line.getXAxis()
        xAxis.setDrawGridLines(false)

        // 设置X轴线颜色
        xAxis.axisLineColor = ContextCompat.getColor(line.context, R.color.color_33525766)
        xAxis.axisLineWidth = 1.5f
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f
        xAxis.textSize = 10f
        xAxis.textColor = ContextCompat.getColor(line.context, R.color.color_4e5969)

        // 自定义日期格式化器
        val reportData: List<BehaviorUseBathroomTotalBean.ReportDataDTO> =
            when (type) {
                1 -> {
                    mViewModel.totalBean.value?.reportData ?: emptyList()
                }

                2 -> {
                    mViewModel.queryBean.value?.reportData ?: emptyList()
                }

                else -> {
                    mViewModel.useBathroomAvgTimeBean.value?.reportData ?: emptyList()
                }
            }
        // The axis value is truncated to an index, and any index outside reportData gets an empty
        // label. The week flag is read when the label is drawn, not when the chart is built. Week
        // mode passes the date through StringLimitUtils.lineData once; month mode passes it twice.
        line.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                val index = value.toInt()
                if (index < 0 || index >= reportData.size) {
                    return ""
                }
                var displayDate = reportData[index].date
                var formattedDate = when (type) {
                    1 -> {
                        if (mViewModel.rbHourWeek.value == true) {
                            StringLimitUtils.lineData(displayDate, "-")
                        } else {
                            val month = StringLimitUtils.lineData(displayDate, "-")
                            val day = StringLimitUtils.lineData(month, "-")
                            day
                        }
                    }

                    2 -> {
                        if ( mViewModel.rbFrequencyWeek.value == true) {
                            StringLimitUtils.lineData(displayDate, "-")
                        } else {
                            val month = StringLimitUtils.lineData(displayDate, "-")
                            val day = StringLimitUtils.lineData(month, "-")
                            day
                        }
                    }

                    else -> {
                        if (mViewModel.rbMinuteWeek.value == true) {
                            StringLimitUtils.lineData(displayDate, "-")
                        } else {
                            val month = StringLimitUtils.lineData(displayDate, "-")
                            val day = StringLimitUtils.lineData(month, "-")
                            day
                        }
                    }
                }
                return formattedDate
            }
        }

        // 设置X轴标签数量
        val labelCount: Int
        // Week mode asks for 7 labels and month mode for 15. Because force is false, the library
        // may place fewer labels.
        when (type) {
            1 -> labelCount = if (mViewModel.rbHourWeek.value == true) 7 else 15
            2 -> labelCount = if (mViewModel.rbFrequencyWeek.value ==true) 7 else 15
            else -> labelCount = if (mViewModel.rbMinuteWeek.value == true) 7 else 15
        }
        line.xAxis.setLabelCount(labelCount, false)

        // 设置左侧Y轴
        val leftAxis: YAxis = line.getAxisLeft()
        leftAxis.setDrawAxisLine(false) // 隐藏左Y轴线
        leftAxis.setDrawGridLines(true) // 显示水平网格线
        leftAxis.gridColor = ContextCompat.getColor(line.context, R.color.device_e3e2e2)
        leftAxis.gridLineWidth = 1f
        leftAxis.axisLineColor = leftAxis.gridColor
        // With the minimum fixed at 0 and exactly 5 labels forced, the axis splits into four equal
        // steps. That is why the maximum below is rounded to a multiple of 4: a top of 8 gives
        // labels 0, 2, 4, 6 and 8.
        leftAxis.axisMinimum = 0f
        leftAxis.textSize = 10f
        leftAxis.setLabelCount(5, true)
        leftAxis.textColor = ContextCompat.getColor(line.context, R.color.color_4e5969)
        // 隐藏右侧坐标轴
        line.getAxisRight().setEnabled(false)

        // 设置Y轴的最大值为最大数值向上取4的倍数
        val maxValue = 4f
        // For the use-count chart, any max up to about 8 gives a top of 8. For example, max 5.3
        // hits max <= 6, and max 6.5 hits the 4–8 range. Otherwise ceil climbs to the next
        // multiple of 4: max 9.2 gives ceil 10, then 12.
        if (type == 2) {
            if (max <= 6f || (max > 4f && max < 8f)) {
                ceil = 8 // 如果max小于等于6或者大于4且小于8，直接设置为8
            } else {
                // 否则，向上取整到4的倍数
                while (ceil % 4 != 0) {
                    ceil++
                }
            }
            line.getAxisLeft().setAxisMaximum(ceil.toFloat())
            line.getAxisLeft().setGranularity(2f)
        } else {
            // For the other charts, ceil 6 climbs to 8 and ceil 12 stays 12. A ceil of 3, or 0
            // when every value is 0, becomes 4, so the axis is never flat.
            if (ceil >= 4) {
                // 确保max是4的倍数
                while (ceil % 4 != 0) {
                    ceil++
                }
            } else {
                // 如果max小于4，向上取整到4的倍数
                ceil = maxValue.toInt()
            }
            line.getAxisLeft().setAxisMaximum(ceil.toFloat())
        }
        // The animations replay on every rebuild. notifyDataSetChanged and invalidate make the new
        // data and axis settings take effect.
        line.animateY(1500, Easing.EaseInOutQuad)
        line.animateX(800, Easing.EaseInOutQuad)
        // let the chart know it's data has changed
        line.notifyDataSetChanged()

        // refresh the drawing
        line.invalidate()
    }

    /**
     * The day list is requested before listPosition is reset to 0. Chart views are bound last, so
     * chart results that arrive before this point are not drawn.
     */
    fun initData() {
        KLog.i("initData", deviceId)
        mViewModel.deviceId = deviceId
        mViewModel.familyId = MMKVUtils.getInstance().familyId
        mViewModel.getToDay(deviceId)
        mViewModel.listPosition.value = 0
        line_chart_hour = (mDatabind as DeviceFragmentRadarBehaviorReportBinding).lineChartHour
        line_chart_frequency =
            (mDatabind as DeviceFragmentRadarBehaviorReportBinding).lineChartFrequency
        line_chart_minute = (mDatabind as DeviceFragmentRadarBehaviorReportBinding).lineChartMinute
    }

    /**
     * 设置多个View的显示状态
     *
     * @param views 一个包含多个View对象的可变参数列表
     * @param visibility  一个表示View显示状态的整数，通常为View.VISIBLE, View.INVISIBLE或View.GONE
     */
    fun setViewsVisibility(vararg views: View, visibility: Int) {
        // Applies the same visibility value to every view passed in; an empty vararg changes
        // nothing.
        for (view in views) {
            view.visibility = visibility
        }
    }
}
