/*
 * Shows a sensor's current temperature and humidity, battery level and online state, plus two
 * MPAndroidChart line charts of history that switch between day, week and month views and page
 * back in time. initView styles both charts and keeps their axes, and createObserver binds the
 * ViewModel and the ViewClick handlers, calls initData to request device info and the first day of
 * both series, and registers the LiveData observers. History flows from tempLiveData or
 * humLiveData into setData, which numbers points along x and sizes the Y axis, then into
 * updateChartData or updateHumChartData, where processEntries fills -200 gaps before the chart's
 * data is replaced. Each chart keeps its own view type field and its own day, week and month
 * offsets, which the radio groups and ViewClick methods update before each request. setData
 * dereferences the charts and axes with !!, so initView must have run before any history is drawn.
 */
package com.jaldezo.module_device.ui.activity.tuya.sensor

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.NewTemperatureHumidityBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.ui.CustomXAxisRenderer
import com.jaldezo.model_base.util.DateUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaTempHumiditySensorBinding
import com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceTempHumiditySensorViewModel
import com.jaldezo.module_device.util.TyCommonUtils
import java.util.Calendar
import kotlin.math.ceil
import kotlin.math.floor

class TuyaDeviceTempHumiditySensorActivity :
    BaseActivity<TuyaDeviceTempHumiditySensorViewModel, ActivityDeviceTuyaTempHumiditySensorBinding>() {

    /**
     * Both charts are assigned in initView from the binding; later code dereferences them with !!,
     * so they must not be read before initView has run.
     */
    var mHumLineChart: LineChart? = null;
    var mTempLineChart: LineChart? = null;

    /**
     * Period offsets counted back from the present: 0 is the current day, week or month, 1 the one
     * before, and so on. Each chart keeps a separate offset per view type, so switching from week
     * to day and back returns to the week that was being viewed. The left handlers raise an offset
     * and the right handlers lower it.
     */
    var tempBeforeWeekIndex = 0
    var humBeforeWeekIndex = 0
    var tempBeforeDayIndex = 0
    var tempBeforeMonthIndex = 0
    var humBeforeDayIndex = 0
    var humBeforeMonthIndex = 0

    var alert: AlertPopup.AlertBuilder? = null
    /**
     * Axis handles taken from the two charts in initView; setData, setYAxis and the update methods
     * change these objects in place.
     */
    var tempXAxis: XAxis? = null;
    var tempYAxis: YAxis? = null;
    var humXAxis: XAxis? = null;
    var humYAxis: YAxis? = null;

    @JvmField
    var mDeviceId :String= ""
    var detailType: String? = null
    @JvmField
    var DeviceType :String= ""

    var isAddDevStateListener = false

    /**
     * View type of the temperature chart: 0 day, 1 week, 2 month, as set by the temp_rg_air
     * handlers. It picks the request period and the X-axis layout, and processEntries reads it
     * too.
     */
    var curve_display_type: Int = 0
    /**
     * Same scheme for the humidity chart, set by the hum_rg_air handlers.
     */
    var hum_curve_display_type: Int = 0

    var dataType: Int = 1//判断是温度还是湿度 1: 温度 2:湿度

    /**
     * 动态设置视图
     */
    override fun layoutId(): Int {
        return R.layout.activity_device_tuya_temp_humidity_sensor
    }

    /**
     * initData copies this into the ViewModel when present, and createObserver compares its
     * deviceId with incoming device updates to pick the ones for this screen.
     */
    @JvmField
    var deviceBean: DeviceRoughBean? = null

    override fun initView(savedInstanceState: Bundle?) {

        KLog.d("deviceBean",deviceBean)


        mDatabind.deviceSensorToolbar.setRightIvClick(object :MyToolbar.OnRightIvClick{
            override fun rightIvClick(v: View) {

                // Request code 10 is the one onActivityResult checks; the current device info and
                // rough bean go along as serializable extras.
                ARouter.getInstance().build("/device/DEVICE_SETTING_TUYA")
                    .withSerializable("tyDeviceInfoBean",mViewModel.tyDeviceInfoData.value)
                    .withSerializable("deviceRoughBean",mViewModel.deviceRoughBean.value)
                    .navigation(this@TuyaDeviceTempHumiditySensorActivity,10)
            }

        })

        // transparentStatusBar returns true, so the toolbar gets the status bar height as extra
        // top padding.
        mDatabind.deviceSensorToolbar.setTopPadding(BarUtils.getStatusBarHeight())
        // setChart applies the display-only base settings, then initChart and initHumChart apply
        // the series styling; setXAxis below turns on each X axis line and labels without grid
        // lines.
        mTempLineChart = setChart(mDatabind.lineChart)
        mHumLineChart = setChart(mDatabind.humLineChart)
        initChart(mTempLineChart!!)
        initHumChart(mHumLineChart!!)
        tempXAxis = mTempLineChart!!.getXAxis()
        tempYAxis = mTempLineChart!!.getAxisLeft()

        humXAxis = mHumLineChart!!.getXAxis()
        humYAxis = mHumLineChart!!.getAxisLeft()
        if (tempXAxis != null && mTempLineChart != null)
            setXAxis(tempXAxis!!, mTempLineChart!!)
        if (humXAxis != null && mHumLineChart != null)
            setXAxis(humXAxis!!, mHumLineChart!!)

    }



    /**
     * Click targets set as the binding's click variable in createObserver. Left moves one period
     * into the past and right one period toward the present; each method changes the offset of the
     * selected view type first, so the request and the label both use the new value.
     */
    inner class ViewClick{
        fun getTempLeftData(){
            if (curve_display_type == 0) {
                // Pre-increment: from offset 0 the request is for offset 1, the day before today.
                mViewModel.getHumidityData(mDeviceId, "temperature", "day", DateUtils.getDayStamp(++tempBeforeDayIndex))
                KLog.d("getPreviousData", tempBeforeDayIndex)
                // The day label is now minus offset days; with offset 2 that is 2 × 86,400,000 =
                // 172,800,000 ms before now, formatted by dateFormat7.
                mDatabind.btnTempCenter.setText(DateUtils.dateFormat7(System.currentTimeMillis() - tempBeforeDayIndex * DAY_TIME))
                // The right button is hidden at offset 0 and shown for any other offset.
                mDatabind.btnTempRight.setVisibility(if (tempBeforeDayIndex == 0) View.GONE else View.VISIBLE)
            } else if (curve_display_type == 1) {
                // Week view requests the week starting at getBeginDayOfWeek for the new offset.
                mViewModel.getHumidityData(mDeviceId, "temperature", "week", DateUtils.getBeginDayOfWeek(++tempBeforeWeekIndex))
                if (tempBeforeWeekIndex == 0) {
                    // A fixed label stands in for the date at offset 0; other offsets show the
                    // week's first day through dateFormat14.
                    mDatabind.btnTempCenter.setText("本周")
                } else {
                    mDatabind.btnTempCenter.setText(DateUtils.dateFormat14(DateUtils.getBeginDayOfWeek(tempBeforeWeekIndex)))
                }
                mDatabind.btnTempRight.setVisibility(if (tempBeforeWeekIndex == 0) View.GONE else View.VISIBLE)
            } else if (curve_display_type == 2) {
                // Month view requests the month starting at getFirstDayStamp for the offset and
                // labels it with dateFormat10.
                mViewModel.getHumidityData(mDeviceId, "temperature", "month", DateUtils.getFirstDayStamp(++tempBeforeMonthIndex))
                mDatabind.btnTempCenter.setText(DateUtils.dateFormat10(DateUtils.getFirstDayStamp(tempBeforeMonthIndex)))
                mDatabind.btnTempRight.setVisibility(if (tempBeforeMonthIndex == 0) View.GONE else View.VISIBLE)
            }
        }

        /**
         * Mirror of getTempLeftData that lowers the offset by one. From offset 1 a press leads to
         * offset 0, which hides the right button again.
         */
        fun getTempRightData(){

            if (curve_display_type == 0) {
                // Pre-decrement: the request uses the new, smaller offset.
                mViewModel.getHumidityData(mDeviceId, "temperature", "day", DateUtils.getDayStamp(--tempBeforeDayIndex))
                KLog.d("getPreviousData", tempBeforeDayIndex)
                mDatabind.btnTempCenter.setText(DateUtils.dateFormat7(System.currentTimeMillis() - tempBeforeDayIndex * DAY_TIME))
                mDatabind.btnTempRight.setVisibility(if (tempBeforeDayIndex == 0) View.GONE else View.VISIBLE)
            } else if (curve_display_type == 1) {
                mViewModel.getHumidityData(mDeviceId, "temperature", "week", DateUtils.getBeginDayOfWeek(--tempBeforeWeekIndex))
                if (tempBeforeWeekIndex == 0) {
                    mDatabind.btnTempCenter.setText("本周")
                } else {
                    mDatabind.btnTempCenter.setText(DateUtils.dateFormat14(DateUtils.getBeginDayOfWeek(tempBeforeWeekIndex)))
                }
                mDatabind.btnTempRight.setVisibility(if (tempBeforeWeekIndex == 0) View.GONE else View.VISIBLE)
            } else if (curve_display_type == 2) {
                mViewModel.getHumidityData(mDeviceId, "temperature", "month", DateUtils.getFirstDayStamp(--tempBeforeMonthIndex))
                mDatabind.btnTempCenter.setText(DateUtils.dateFormat10(DateUtils.getFirstDayStamp(tempBeforeMonthIndex)))
                mDatabind.btnTempRight.setVisibility(if (tempBeforeMonthIndex == 0) View.GONE else View.VISIBLE)
            }
        }

        /**
         * Same paging as getTempLeftData, applied to the humidity chart's view type, offsets and
         * buttons, and requesting the humidity series.
         */
        fun getHumLeftData(){
            if (hum_curve_display_type == 0) {
                mViewModel.getHumidityData(mDeviceId, "humidity", "day", DateUtils.getDayStamp(++humBeforeDayIndex))
                KLog.d("getPreviousData", humBeforeDayIndex)
                mDatabind.btnHumCenter.setText(
                    DateUtils.dateFormat7(
                        System.currentTimeMillis() - humBeforeDayIndex * DAY_TIME
                    )
                )
                mDatabind.btnHumRight.setVisibility(if (humBeforeDayIndex == 0) View.GONE else View.VISIBLE)
            } else if (hum_curve_display_type == 1) {
                mViewModel.getHumidityData(mDeviceId, "humidity", "week", DateUtils.getBeginDayOfWeek(++humBeforeWeekIndex))
                if (humBeforeWeekIndex == 0) {
                    mDatabind.btnHumCenter.setText("本周")
                } else {
                    mDatabind.btnHumCenter.setText(DateUtils.dateFormat14(DateUtils.getBeginDayOfWeek(humBeforeWeekIndex)))
                }
                mDatabind.btnHumRight.setVisibility(if (humBeforeWeekIndex == 0) View.GONE else View.VISIBLE)
            } else if (hum_curve_display_type == 2) {
                mViewModel.getHumidityData(mDeviceId, "humidity", "month", DateUtils.getFirstDayStamp(++humBeforeMonthIndex))
                mDatabind.btnHumCenter.setText(DateUtils.dateFormat10(DateUtils.getFirstDayStamp(humBeforeMonthIndex)))
                mDatabind.btnHumRight.setVisibility(if (humBeforeMonthIndex == 0) View.GONE else View.VISIBLE)
            }
        }

        /**
         * Humidity counterpart of getTempRightData, lowering the humidity offset of the selected
         * view.
         */
        fun getHumRightData(){

            if (hum_curve_display_type == 0) {
                mViewModel.getHumidityData(mDeviceId, "humidity", "day", DateUtils.getDayStamp(--humBeforeDayIndex))
                KLog.d("getPreviousData", humBeforeDayIndex)
                mDatabind.btnHumCenter.setText(DateUtils.dateFormat7(System.currentTimeMillis() - humBeforeDayIndex * DAY_TIME))
                mDatabind.btnHumRight.setVisibility(if (humBeforeDayIndex == 0) View.GONE else View.VISIBLE)
            } else if (hum_curve_display_type == 1) {
                mViewModel.getHumidityData(mDeviceId, "humidity", "week", DateUtils.getBeginDayOfWeek(--humBeforeWeekIndex))
                if (humBeforeWeekIndex == 0) {
                    mDatabind.btnHumCenter.setText("本周")
                } else {
                    mDatabind.btnHumCenter.setText(DateUtils.dateFormat14(DateUtils.getBeginDayOfWeek(humBeforeWeekIndex)))
                }
                mDatabind.btnHumRight.setVisibility(if (humBeforeWeekIndex == 0) View.GONE else View.VISIBLE)
            } else if (hum_curve_display_type == 2) {
                mViewModel.getHumidityData(mDeviceId, "humidity", "month", DateUtils.getFirstDayStamp(--humBeforeMonthIndex))
                mDatabind.btnHumCenter.setText(DateUtils.dateFormat10(DateUtils.getFirstDayStamp(humBeforeMonthIndex)))
                mDatabind.btnHumRight.setVisibility(if (humBeforeMonthIndex == 0) View.GONE else View.VISIBLE)
            }
        }

    }

    private fun initTempListener() {
        mDatabind.btnTempRight.setOnClickListener { view ->
            run {
                KLog.d("btnTempRight", tempBeforeDayIndex)
                KLog.d("btnTempRight", ++tempBeforeDayIndex)
            }
        }

        mDatabind.btnTempLeft.setOnClickListener { view ->
            run {
                KLog.d("btnTempRight", tempBeforeDayIndex)
                KLog.d("btnTempRight", --tempBeforeDayIndex)

            }
        }
    }

    private fun initHumListener() {
        mViewModel.tempLiveData.observe(this) {
            KLog.d("tempLiveData", it)
            setData(it, curve_display_type, 1)
        }
    }

    /**
     * 设置X轴属性
     */
    private fun setXAxis(xAxis: XAxis, lineChart: LineChart) {
        // Shows the axis line and labels but no vertical grid lines; invalidate redraws the chart
        // with the change.
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(false);
        lineChart.invalidate()
    }

    /**
     * 设置Y轴属性
     */
    private fun setYAxis(
        yAxis: YAxis,
        lineChart: LineChart,
        maxy: Float,
        miny: Float,
        space: Float
    ) {
        // The axis line and the right axis are hidden, so only the left labels and the grid lines
        // enabled in initChart and initHumChart remain.
        yAxis.setDrawAxisLine(false)
        lineChart.getAxisRight().setEnabled(false)
        KLog.d("setYAxis", miny);

        // The axis is split into 4 steps, giving 5 labels. Each step is rounded up to a whole
        // number and the top is min plus 4 steps. Example: max 24.5, min 18 gives step 6.5 / 4 =
        // 1.625, rounded to 2, top 18 + 8 = 26, labels 18, 20, 22, 24, 26. The fallback range 0 to
        // 25 gives step 6.25, rounded to 7, and labels 0, 7, 14, 21, 28.
        val intervals = 4
        val ySpace = (maxy - miny) / intervals // 计算 y 轴间隔

        // Both ends are floored before use. With min 18.5 and max 24.5 the step is 1.5, rounded to
        // 2, top 26.5 floored to 26 and bottom 18, so the five forced labels still fall on 18 to
        // 26 in steps of 2.
        val yMin = miny.toDouble()
// 计算最大Y值，确保包括最大值在内
        val yMax = ceil(ySpace.toDouble()) * intervals + yMin

// 设置 Y 轴的最小值，向下取整到最接近的整数
        yAxis.setAxisMinimum(floor(yMin).toFloat())
// 设置 Y 轴的最大值
        yAxis.setAxisMaximum(floor(yMax).toFloat())
// 设置 Y 轴的标签数量，包括最大值和最小值
        yAxis.setLabelCount(intervals + 1, true)
// 设置自定义的 Y 轴格式化器
        yAxis.setValueFormatter(object : ValueFormatter() {
            // Labels drop any fraction by truncation, e.g. 21.9 shows as 21.
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()
            }
        })
// 刷新图表
        lineChart.invalidate()
// 打印日志
        KLog.d("setYAxis", "最小Y值: $miny, 最大Y值: $yMax, 间隔: ${(yMax - yMin) / intervals}")

    }

    /**
     * Base setup for both charts: no description, grid background or legend, and no touch, drag,
     * scaling or pinch zoom, so the charts only display data. An extra offset of 10 is added on
     * the left and right. The same chart is returned for chaining.
     */
    private fun setChart(lineChart: LineChart): LineChart {
        lineChart.getDescription().setEnabled(false)
        lineChart.setTouchEnabled(false)
        lineChart.setDrawGridBackground(false)
        lineChart.setDragEnabled(false)
        lineChart.setScaleEnabled(false)
        lineChart.setScaleXEnabled(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setExtraLeftOffset(10f);
        lineChart.setExtraRightOffset(10f);
        lineChart.setPinchZoom(false)
        lineChart.getLegend().setEnabled(false)
        return lineChart
    }

    /**
     * 绑定View和ViewModel
     */
    override fun createObserver() {
        // The binding gets the ViewModel and a ViewClick instance before initData fires any
        // request. Observers are added after initData; LiveData hands a newly added active
        // observer the latest value it holds, so a response that has already arrived is still
        // drawn.
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()

        initData()
        // Humidity history goes to setData with the humidity chart's view type and dataType 2,
        // which routes it to the humidity chart.
        mViewModel.humLiveData.observe(this
        ) { humidityData ->
            KLog.d("humLiveData", humidityData)
            setData(humidityData, hum_curve_display_type, 2)


        }

        // Temperature history uses the temperature view type and dataType 1.
        mViewModel.tempLiveData.observe(this
        ) { tempData ->
            KLog.d("tempLiveData", tempData)
            setData(tempData, curve_display_type, 1)
        }

        // Device updates come through a shared LiveData in Constant; one whose deviceId equals
        // this screen's deviceBean id is copied into the ViewModel and drives the offline cover.
        Constant.deviceRoughBean.observe(this, {
            if (it.deviceId.equals(deviceBean?.deviceId)) {
                mViewModel.deviceRoughBean.value = it
                setIsOnline(it)
            }

        })

        // The reading arrives as a string and is shown divided by 100, so "2350" appears as 23.5.
        // A string that does not parse as a number makes toFloat throw.
        mViewModel.tvHumValue.observe(this
        ) { brightValue: String ->
            KLog.d("brightValue", brightValue)
            val feet = brightValue.toFloat()
            var tv_value = findViewById<TextView>(R.id.tv_humidity_value)
            tv_value.setText((feet / 100).toString())

        }
        // The temperature value uses the same divide-by-100 display as humidity.
        mViewModel.tvTempValue.observe(this
        ) { brightValue: String ->
            KLog.d("brightValue", brightValue)
            val feet = brightValue.toFloat()
            var tv_value = findViewById<TextView>(R.id.tv_temperature_value)
            tv_value.setText((feet / 100).toString())

        }

        // Battery level picks one of five icons: 75 and up, 50 to 74, 25 to 49, 1 to 24, and 0 or
        // below. Example: 60 shows dianliang3. The value has to be an integer string for toInt.
        mViewModel.batteryValue.observe(this
        ) { batteryValue: String ->
            KLog.d("batteryValue", batteryValue)
            var i = batteryValue.toInt()
            if (i >= 75) {
                mDatabind.dianliang.setImageResource(R.mipmap.dianliang4)
            } else if (i >= 50) {
                mDatabind.dianliang.setImageResource(R.mipmap.dianliang3)
            } else if (i >= 25) {
                mDatabind.dianliang.setImageResource(R.mipmap.dianliang2)

            } else if (i > 0) {
                mDatabind.dianliang.setImageResource(R.mipmap.dianliang1)

            } else {
                mDatabind.dianliang.setImageResource(R.mipmap.dianliang0)
            }


        }

    }

    /**
     * Turns one history list into chart points and sizes the Y axis. flag is the view type of the
     * chart the list belongs to and selects the x numbering; dataType 1 sends the result to the
     * temperature chart, any other value to the humidity chart. A null list returns at once and
     * leaves the chart as it was.
     */
    private fun setData(temperatureBean: List<NewTemperatureHumidityBean>?, flag: Int, dataType: Int) {
        if (temperatureBean == null) {
            return
        }
        val maxAndMinValue = getMaxAndMinValue(temperatureBean)
        KLog.d("setData", "map...$maxAndMinValue")
        val max: Float
        val min: Float
        // getMaxAndMinValue returns null when no reading is valid, and the Y axis then falls back
        // to 0 to 25.
        if (maxAndMinValue == null) {
            // 没有有效值时使用默认范围
            max = 25f
            min = 0f
        } else {
            max = maxAndMinValue[TEMP_MAX]!!
            min = maxAndMinValue[TEMP_MIN]!!
        }
        val range = max - min
        val ySpace = if (range == 0f) max else range / 5f
        KLog.d("ySpace", ySpace)

        val entries = ArrayList<Entry>()
        var i = 0
        // The x numbering follows the view type of the chart being drawn (flag): x starts at 0 in
        // day view and at 1 in week or month view.
        if (flag != 1) {
            for (commomBean in temperatureBean) {
                val y: Float = commomBean.attribValue
                KLog.d("y", y)
                // For three readings, day view gives x 0, 1, 2 and month view x 1, 2, 3, because
                // month view increments before adding.
                if (flag != 2) {
                    entries.add(Entry(i.toFloat(), y))
                    i++
                } else {
                    // 月视图的 x 从 1 开始
                    i++
                    entries.add(Entry(i.toFloat(), y))
                }
            }
        } else {
            for (commomBean in temperatureBean) {
                val y: Float = commomBean.attribValue
                KLog.d("y", y)
                // Week view adds 1 to the index, so seven readings sit at x 1 to 7.
                entries.add(Entry(i.toFloat() + 1, y))
                i++
            }
        }

        if (curve_display_type == 1) {
            tempXAxis?.setLabelCount(7, true)
            val weekOptions = arrayOf("1", "2", "3", "4", "5", "6", "7")
            tempXAxis?.setGranularity(1F)
            tempXAxis?.setGranularityEnabled(true)
            tempXAxis?.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return weekOptions.getOrNull(value.toInt() - 1) ?: ""
                }
            })
        }
        KLog.d("setData6", entries)

        // setYAxis runs before the update method, so the new bounds are in place when the data set
        // is replaced and redrawn.
        if (dataType == 1) {
            setYAxis(tempYAxis!!, mTempLineChart!!, max, min, ySpace)
            updateChartData(entries, mTempLineChart!!, max, min)
        } else {
            setYAxis(humYAxis!!, mHumLineChart!!, max, min, ySpace)
            updateHumChartData(entries, mHumLineChart!!, max, min)
        }
    }

    /**
     * Readings of -200 are dropped before the scan. The remaining max and min are padded by 2 each
     * way; when both are 0 the range becomes 0 to 30 instead. Example: 20, 22.5 and -200 give max
     * 22.5 and min 20, returned as 24.5 and 18. An empty list, or one holding only -200, returns
     * null.
     */
    private fun getMaxAndMinValue(list: List<NewTemperatureHumidityBean>): Map<String, Float>? {
        // 过滤掉无效值 -200
        val values = list.filter { it.attribValue != -200f }.map { it.attribValue }
        if (values.isEmpty()) {
            return null
        }
        var max = values.first()
        var min = values.first()
        for (value in values) {
            if (value > max) {
                max = value
            }
            if (value < min) {
                min = value
            }
        }
        // max and min are both 0 only when every valid reading is 0, which would otherwise give a
        // flat axis from -2 to 2.
        val maxValue = if (max == 0f && min == 0f) 30f else max + 2
        val minValue = if (max == 0f && min == 0f) min else min - 2
        return mapOf(TEMP_MAX to maxValue, TEMP_MIN to minValue)
    }

    private fun makerPointDrawable(): Drawable {
        return resources.getDrawable(R.drawable.icon_x_point)
    }

    /**
     * Stores the device id in the ViewModel, requests device info, and asks for the day view of
     * both series at their current day offsets (0 on first start), labelling both centre buttons
     * with that date. The rough bean is copied into the ViewModel when present.
     */
    fun initData() {

        mViewModel.deviceId = mDeviceId
        mViewModel.getTyDeviceInfo(mDeviceId,DeviceType)
        mViewModel.getHumidityData(mDeviceId, "temperature", "day",DateUtils.getDayStamp(tempBeforeDayIndex))
        mDatabind.btnTempCenter.setText(DateUtils.dateFormat7(System.currentTimeMillis() - tempBeforeDayIndex * DAY_TIME))
        mViewModel.getHumidityData(mDeviceId,"humidity", "day",DateUtils.getDayStamp(humBeforeDayIndex))
        mDatabind.btnHumCenter.setText(DateUtils.dateFormat7(System.currentTimeMillis() - humBeforeDayIndex * DAY_TIME))


        deviceBean?.let {
            mViewModel.deviceRoughBean.value = it
        }

        // The ViewModel gets the activity lifecycle before initMQ is called; onDestroy calls
        // removedMqListener as the counterpart.
        mViewModel.lifecycle = lifecycle
        mViewModel.initMQ()

        // Radio group listeners are attached after the first requests have been sent.
        initListener()
    }

    private fun initListener() {
        // A temperature view switch stores the new view type first, since the update methods and
        // processEntries read curve_display_type when the response is drawn. It then requests the
        // period at the offset kept for that view and updates the label and right button like the
        // paging methods.
        findViewById<RadioGroup>(R.id.temp_rg_air).setOnCheckedChangeListener { radioGroup, checkedId ->
            KLog.d("checkedId", "checkedId: " + checkedId)
            when (checkedId) {
                R.id.temp_day -> {
                    KLog.d("checkedId", "checkedId: " + checkedId)
                    curve_display_type = 0

                    mViewModel.getHumidityData(mDeviceId,"temperature", "day",DateUtils.getDayStamp(tempBeforeDayIndex))
                    mDatabind.btnTempCenter.setText(DateUtils.dateFormat7(System.currentTimeMillis() - tempBeforeDayIndex * DAY_TIME))
                    mDatabind.btnTempRight.setVisibility(if (tempBeforeDayIndex == 0) View.GONE else View.VISIBLE)



                }

                R.id.temp_week -> {
                    curve_display_type = 1
                    // Week view resumes at tempBeforeWeekIndex, which keeps its value from the
                    // last paging done in week view.
                    mViewModel.getHumidityData(mDeviceId,"temperature", "week",DateUtils.getBeginDayOfWeek(tempBeforeWeekIndex))

                    if (tempBeforeWeekIndex == 0) {
                        mDatabind.btnTempCenter.setText("本周")
                    } else {
                        mDatabind.btnTempCenter.setText(DateUtils.dateFormat14(DateUtils.getBeginDayOfWeek(tempBeforeWeekIndex)))
                    }
                    mDatabind.btnTempRight.setVisibility(if (tempBeforeWeekIndex == 0) View.GONE else View.VISIBLE)



                }

                R.id.temp_month -> {
                    curve_display_type = 2
                    mViewModel.getHumidityData(mDeviceId,"temperature", "month",DateUtils.getFirstDayStamp(tempBeforeMonthIndex))
                    mDatabind.btnTempCenter.setText(DateUtils.dateFormat10(DateUtils.getFirstDayStamp(tempBeforeMonthIndex)))
                    mDatabind.btnTempRight.setVisibility(if (tempBeforeMonthIndex == 0) View.GONE else View.VISIBLE)


                }
            }

        }

        // Humidity view switches follow the same steps with hum_curve_display_type and the
        // humidity offsets.
        findViewById<RadioGroup>(R.id.hum_rg_air).setOnCheckedChangeListener { radioGroup, checkedId ->
            KLog.d("checkedId", "checkedId: " + checkedId)
            when (checkedId) {
                R.id.hum_day -> {
                    hum_curve_display_type = 0
                    KLog.d("checkedId", "checkedId: " + checkedId)
                    mViewModel.getHumidityData(mDeviceId,"humidity", "day",DateUtils.getDayStamp(humBeforeDayIndex))
                    mDatabind.btnHumCenter.setText(DateUtils.dateFormat7(System.currentTimeMillis() - humBeforeDayIndex * DAY_TIME))
                    mDatabind.btnHumRight.setVisibility(if (humBeforeDayIndex == 0) View.GONE else View.VISIBLE)

                }

                R.id.hum_week -> {
                    hum_curve_display_type = 1
                    mViewModel.getHumidityData(mDeviceId,"humidity", "week",DateUtils.getBeginDayOfWeek(humBeforeWeekIndex))

                    if (humBeforeWeekIndex == 0) {
                        mDatabind.btnHumCenter.setText("本周")
                    } else {
                        mDatabind.btnHumCenter.setText(DateUtils.dateFormat14(DateUtils.getBeginDayOfWeek(humBeforeWeekIndex)))
                    }
                    mDatabind.btnHumRight.setVisibility(if (humBeforeWeekIndex == 0) View.GONE else View.VISIBLE)
                }

                R.id.hum_month -> {
                    hum_curve_display_type = 2
                    mViewModel.getHumidityData(mDeviceId,"humidity", "month",DateUtils.getFirstDayStamp(humBeforeMonthIndex))
                    mDatabind.btnHumCenter.setText(DateUtils.dateFormat10(DateUtils.getFirstDayStamp(humBeforeMonthIndex)))
                    mDatabind.btnHumRight.setVisibility(if (humBeforeMonthIndex == 0) View.GONE else View.VISIBLE)

                }

            }

        }
    }

    private fun setIsOnline(deviceRoughBean: DeviceRoughBean) {
        var viewById = findViewById<View>(R.id.include_offline_cover)

        // online equal to 0 shows the include_offline_cover view; any other value hides it.
        if (deviceRoughBean.online == 0) {
            viewById.visibility = View.VISIBLE
        } else {
            viewById.visibility = View.GONE
        }
    }

    /**
     * Styles the temperature chart: an empty smooth series with circles, no value labels and a
     * gradient fill, X labels at the bottom in dark text of size 11, left grid lines on, right
     * axis and legend off. The data set made here is replaced on each update, so updateChartData
     * repeats the same style values.
     */
    private fun initChart(lineChart: LineChart) {
        val entries: List<Entry> = emptyList()
        // 创建数据集并设置样式
        lineDataSet = LineDataSet(entries, "数据系列").apply {
            color = Color.parseColor("#FF9800")
            valueTextColor = Color.BLACK
            setDrawCircles(true)
            setDrawValues(false)
            circleRadius = 4f
            setCircleColor(Color.parseColor("#FF9800"))
            // CUBIC_BEZIER draws a smoothed curve through the points rather than straight
            // segments.
            mode = LineDataSet.Mode.CUBIC_BEZIER
            setDrawFilled(true)
            fillDrawable =
                resources.getDrawable(R.drawable.line_gradient_bg_shape) // 渐变背景需要在resources中定义

        }
        lineData = LineData(lineDataSet)
        lineChart.setData(lineChart.lineData)

        lineChart.description.isEnabled = false
        lineChart.xAxis.setDrawLabels(true)
        lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        lineChart.xAxis.textColor = Color.parseColor("#333333") // 设置刻度文字颜色
        lineChart.xAxis.textSize = 11f // 设置刻度文字大小
        lineChart.axisLeft.apply {
            setDrawGridLines(true) // 启用网格线
            gridColor = Color.LTGRAY // 设置网格线颜色（例如：灰色）
        }
        // The chart's X axis renderer is replaced by a CustomXAxisRenderer built from the chart's
        // viewport handler, X axis and left-axis transformer.
        lineChart.xAxisRenderer = CustomXAxisRenderer(
            lineChart.viewPortHandler,
            lineChart.xAxis,
            lineChart.getTransformer(YAxis.AxisDependency.LEFT)
        )
        lineChart.axisRight.isEnabled = false
        lineChart.legend.isEnabled = false
        lineChart.invalidate()
    }

    /**
     * Same setup as initChart for the humidity chart with its own colour string; the X label
     * colour and size are left at the library defaults.
     */
    private fun initHumChart(lineChart: LineChart) {
        val entries: List<Entry> = emptyList()
        // 创建数据集并设置样式
        lineDataSet = LineDataSet(entries, "数据系列").apply {
            color = Color.parseColor("#FF63AB62")
            valueTextColor = Color.BLACK
            setDrawCircles(true)
            setDrawValues(false)
            circleRadius = 4f
            setCircleColor(Color.parseColor("#FF63AB62"))
            mode = LineDataSet.Mode.CUBIC_BEZIER
            setDrawFilled(true)
            fillDrawable =
                resources.getDrawable(R.drawable.line_gradient_bg_shape) // 渐变背景需要在resources中定义

        }

        lineData = LineData(lineDataSet)

        // 设置 LineChart 的数据
        lineChart.data = lineChart.lineData


        lineChart.description.isEnabled = false
        lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM

        lineChart.axisLeft.apply {
            setDrawGridLines(true) // 启用网格线
            gridColor = Color.LTGRAY // 设置网格线颜色（例如：灰色）
        }

        lineChart.xAxisRenderer = CustomXAxisRenderer(
            lineChart.viewPortHandler,
            lineChart.xAxis,
            lineChart.getTransformer(YAxis.AxisDependency.LEFT)
        )
        lineChart.axisRight.isEnabled = false
        lineChart.legend.isEnabled = false
        lineChart.invalidate()
    }

    private fun updateChartData2(
        newEntries: List<Entry>,
        lineChart: LineChart,
        max: Float?,
        min: Float
    ) {

        KLog.d("updateChartData", newEntries)
        // 过滤掉 y 值小于 min 的数据
        val filteredEntries = newEntries.filter { it.y >= min }
        // 创建数据集并设置样式

        lineDataSet = LineDataSet(filteredEntries, "数据系列").apply {
            color = Color.parseColor("#FF9800")
            valueTextColor = Color.BLACK
            setDrawCircles(true)
            setDrawValues(false)
            circleRadius = 4f
            setCircleColor(Color.parseColor("#FF9800"))
            mode = LineDataSet.Mode.CUBIC_BEZIER
            setDrawFilled(true)
            fillDrawable =
                resources.getDrawable(R.drawable.line_gradient_bg_shape)


        }
        tempXAxis?.setLabelCount(7, true)
        val weekOptions = arrayOf("0", "1", "2", "3", "4", "5", "6")
        tempXAxis?.setGranularity(1F); // 以天为单位
        tempXAxis?.setGranularityEnabled(true)
        tempXAxis?.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return weekOptions.getOrNull(value.toInt()) ?: ""
            }
        }) // 设置刻度格式
        // 设置 LineChart 的数据
        lineChart.setData(LineData(lineDataSet as ILineDataSet))

        lineChart.notifyDataSetChanged()
        lineChart.invalidate()

        KLog.d("lineDataSet", lineDataSet)

    }


    // 创建一个函数来处理数据
    fun processEntries(newEntries: List<Entry>): List<Entry> {
        // The result keeps the input order and is not sorted. Entries kept unchanged are the same
        // objects as in the input, while filled gaps are new Entry objects.
        val filteredEntries = mutableListOf<Entry>()

        // Each entry is compared with the entry after it, and -200 is treated as "no reading". If
        // both are -200, the current entry is dropped. If only the current one is -200, a copy of
        // the next entry is added with its x moved back by one. Otherwise the current entry is
        // kept unchanged. Example: (1,-200),(2,20.5),(3,21) gives (1,20.5),(2,20.5),(3,21).
        for (i in 0 until newEntries.size) {
            val currentEntry = newEntries[i]

            // The last entry has no next entry, so it is compared with a -200 fallback: it is kept
            // when it is a reading and dropped when it is -200.
            val nextEntry = if (i + 1 < newEntries.size) newEntries[i + 1] else Entry(i.toFloat(), -200F)

            // 同时为 -200 时，不加入结果集
            if (currentEntry.y.toInt() == -200 && nextEntry.y.toInt() == -200) {
                continue
            }

            // The first branch is reached only when the current entry is -200 and the next is not;
            // any other case goes to else, which keeps the current entry as it is.
            val validValue = when {
                // 取有效值（优先取非-200的值）
                currentEntry.y.toInt() == -200 && nextEntry.y.toInt() != -200 -> {
                    KLog.d("processEntries",currentEntry)
                    KLog.d("processEntries",nextEntry)
                    if (currentEntry.y.toInt() == -200) {
                        Entry(nextEntry.x, nextEntry.y) // 使用下一个值的x坐标
                    } else {
                        Entry(currentEntry.x, currentEntry.y) // 使用当前值的x坐标
                    }

                }

                else -> {
                    KLog.d("processEntries","------------------")
                    filteredEntries.add(currentEntry); continue
                }            }

            // 处理 curve_display_type == 2 的情况
            if (curve_display_type != 2 || validValue.x.toInt() != 1) {
                // The shift back by one is skipped only in month view when the copied x is 1; in
                // day and week views every filled entry is shifted.
                validValue.x = validValue.x - 1
            }
            KLog.d("validValue",validValue.x)
            filteredEntries.add(validValue)

        }


        KLog.d("processEntries",filteredEntries)
        return filteredEntries
    }
    /**
     * Redraws the temperature chart: processEntries fills gaps, a new styled data set is built,
     * the X axes are laid out for their view types, and the chart's data is replaced. Both X axes
     * are set here from their own view type fields, so this also refreshes the humidity axis
     * settings.
     */
    private fun updateChartData(
        newEntries: List<Entry>,
        lineChart: LineChart,
        max: Float?,
        min: Float
    ) {
        KLog.d("updateChartData", newEntries)
        val filteredEntries = processEntries(newEntries)


        KLog.d("filteredEntries", filteredEntries)


        // Day count of the month the device clock is in now, e.g. 31 in January, used as the month
        // view's last x.
        val days = getDaysInCurrentMonth()

        lineDataSet = LineDataSet(filteredEntries, "数据系列").apply {
            color = Color.parseColor("#FF9800")
            valueTextColor = Color.BLACK
            setDrawCircles(true)
            setDrawValues(false)
            circleRadius = 4f
            setCircleColor(Color.parseColor("#FF9800"))
            mode = LineDataSet.Mode.CUBIC_BEZIER
            setDrawFilled(true)
            fillDrawable = resources.getDrawable(
                R.drawable.line_gradient_bg_shape,
                null
            ) // 渐变背景需要在resources中定义

        }

        KLog.d("curve_display_type", curve_display_type)

        when (curve_display_type) {
            // Day view: x from 0 to 22 with 12 forced labels places one every 2, at 0, 2, …, 22;
            // DefaultValueFormatter(0) prints them with no decimals.
            0 -> {
                tempXAxis?.apply {
                    axisMinimum = 0f
                    axisMaximum = 22f
                    granularity = 2f
                    setLabelCount(12, true) // 设置显示的标签数量为12，强制显示
                    setDrawGridLines(false)
                    gridColor = Color.LTGRAY
                    valueFormatter = DefaultValueFormatter(0)
                }


            }

            // Week view: x 1 to 7 with 7 forced labels, one per step. The formatter maps x 1 to
            // "1" through x 7 to "7" by indexing with x minus 1; any other x gets an empty label
            // through getOrNull.
            1 -> {
                tempXAxis?.apply {
                    axisMinimum = 1f
                    axisMaximum = 7f
                    granularity = 1f // 以天为单位
                    isGranularityEnabled = true
                    setLabelCount(7, true) // 设置显示的标签数量为7，对应一周
                    setDrawGridLines(false)
                }

                // 设置 X 轴标签为周的顺序
                val weekOptions = arrayOf("1", "2", "3", "4", "5", "6", "7")
                tempXAxis?.setValueFormatter(object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        return weekOptions.getOrNull(value.toInt() - 1) ?: ""
                    }
                }) // 设置刻度格式

            }

            // Month view: x 1 to the day count with 16 forced labels spread evenly. In a 31-day
            // month the step is (31 - 1) / 15 = 2, giving labels 1, 3, …, 31; in a 30-day month
            // the step is about 1.93 and labels are printed with no decimals.
            2 -> {
                KLog.d("days", days)
                tempXAxis?.apply {
                    // 设置X轴最小值和最大值
                    axisMinimum = 1f // 从1开始
                    axisMaximum = days.toFloat() // 结束于本月的天数
                    // 设置每两天显示一个刻度
                    granularity = 2f // 每两天一个刻度
                    setLabelCount(16, true) // 设置显示的标签数量为16，强制显示

                    setDrawGridLines(false)
                    gridColor = Color.LTGRAY
                    valueFormatter = DefaultValueFormatter(0)
                }
            }

        }

        // The humidity axis takes the same three layouts, chosen by hum_curve_display_type.
        when (hum_curve_display_type) {
            0 -> {
                humXAxis?.apply {
                    axisMinimum = 0f
                    axisMaximum = 22f
                    granularity = 2f
                    setLabelCount(12, true) // 设置显示的标签数量为12，强制显示
                    setDrawGridLines(false)
                    gridColor = Color.LTGRAY
                    valueFormatter = DefaultValueFormatter(0)
                }


            }

            1 -> {
                humXAxis?.apply {
                    axisMinimum = 1f
                    axisMaximum = 7f
                    granularity = 1f // 以天为单位
                    isGranularityEnabled = true
                    setLabelCount(7, true) // 设置显示的标签数量为7，对应一周
                    setDrawGridLines(false)
                }

                // 设置 X 轴标签为周的顺序
                val weekOptions = arrayOf("1", "2", "3", "4", "5", "6", "7")
                humXAxis?.setValueFormatter(object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        return weekOptions.getOrNull(value.toInt() - 1) ?: ""
                    }
                }) // 设置刻度格式

            }

            2 -> {
                humXAxis?.apply {
                    // 设置X轴最小值和最大值
                    axisMinimum = 1f // 从1开始
                    axisMaximum = days.toFloat() // 结束于本月的天数

                    // 设置每两天显示一个刻度
                    granularity = 2f // 每两天一个刻度
                    setLabelCount(16, true) // 设置显示的标签数量为16，强制显示

                    setDrawGridLines(false)
                    gridColor = Color.LTGRAY
                    valueFormatter = DefaultValueFormatter(0)
                }
            }

        }


        // 设置 LineChart 的数据
        lineChart.setData(LineData(lineDataSet as ILineDataSet))

        // After the data is replaced, notifyDataSetChanged recomputes the chart's bounds from the
        // new points and invalidate redraws it.
        lineChart.notifyDataSetChanged()
        lineChart.invalidate()

        KLog.d("lineDataSet", lineDataSet)

    }

    fun getDaysInCurrentMonth(): Int {
        // Uses the default time zone and locale at the time of the call, e.g. 29 for February of a
        // leap year.
        val calendar = Calendar.getInstance()
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * Humidity counterpart of updateChartData: the same gap filling and humidity axis layouts,
     * with the humidity colour string and the line_gradient_hum_bg_shape fill.
     */
    private fun updateHumChartData(
        newEntries: List<Entry>,
        lineChart: LineChart,
        max: Float?,
        min: Float
    ) {
        KLog.d("updateChartData", newEntries)
        KLog.d("min", min)
        KLog.d("min", "${floor(min.toDouble())}".toFloat())

        val filteredEntries = processEntries(newEntries)




        val days = getDaysInCurrentMonth()

        lineDataSet = LineDataSet(filteredEntries, "数据系列").apply {
            color = Color.parseColor("#FF63AB62")
            valueTextColor = Color.BLACK
            setDrawCircles(true)
            setDrawValues(false)
            circleRadius = 4f
            setCircleColor(Color.parseColor("#FF63AB62"))
            mode = LineDataSet.Mode.CUBIC_BEZIER
            setDrawFilled(true)
            fillDrawable = resources.getDrawable(
                R.drawable.line_gradient_hum_bg_shape,
                null
            ) // 渐变背景需要在resources中定义

        }

        KLog.d("curve_display_type", curve_display_type)

        when (curve_display_type) {
            0 -> {
                tempXAxis?.apply {
                    axisMinimum = 0f
                    axisMaximum = 22f
                    granularity = 2f
                    setLabelCount(12, true) // 设置显示的标签数量为12，强制显示
                    setDrawGridLines(false)
                    gridColor = Color.LTGRAY
                    valueFormatter = DefaultValueFormatter(0)
                }


            }

            1 -> {
                tempXAxis?.apply {
                    axisMinimum = 1f
                    axisMaximum = 7f
                    granularity = 1f // 以天为单位
                    isGranularityEnabled = true
                    setLabelCount(7, true) // 设置显示的标签数量为7，对应一周
                    setDrawGridLines(false)
                }

                // 设置 X 轴标签为周的顺序
                val weekOptions = arrayOf("1", "2", "3", "4", "5", "6", "7")
                tempXAxis?.setValueFormatter(object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        return weekOptions.getOrNull(value.toInt() - 1) ?: ""
                    }
                }) // 设置刻度格式

            }

            2 -> {
                tempXAxis?.apply {
                    // 设置X轴最小值和最大值
                    axisMinimum = 1f // 从1开始
                    axisMaximum = 31f // 固定31天

                    // 设置每两天显示一个刻度
                    granularity = 2f // 每两天一个刻度
                    setLabelCount(16, true) // 设置显示的标签数量为16，强制显示

                    setDrawGridLines(false)
                    gridColor = Color.LTGRAY
                    valueFormatter = DefaultValueFormatter(0)
                }
            }

        }


        when (hum_curve_display_type) {
            0 -> {
                humXAxis?.apply {
                    axisMinimum = 0f
                    axisMaximum = 22f
                    granularity = 2f
                    setLabelCount(12, true) // 设置显示的标签数量为12，强制显示
                    setDrawGridLines(false)
                    gridColor = Color.LTGRAY
                    valueFormatter = DefaultValueFormatter(0)
                }


            }

            1 -> {
                humXAxis?.apply {
                    axisMinimum = 1f
                    axisMaximum = 7f
                    granularity = 1f // 以天为单位
                    isGranularityEnabled = true
                    setLabelCount(7, true) // 设置显示的标签数量为7，对应一周
                    setDrawGridLines(false)
                }

                // 设置 X 轴标签为周的顺序
                val weekOptions = arrayOf("1", "2", "3", "4", "5", "6", "7")
                humXAxis?.setValueFormatter(object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        return weekOptions.getOrNull(value.toInt() - 1) ?: ""
                    }
                }) // 设置刻度格式

            }

            // Month view ends at the current month's day count, as in updateChartData.
            2 -> {
                humXAxis?.apply {
                    // 设置X轴最小值和最大值
                    axisMinimum = 1f // 从1开始
                    axisMaximum = days.toFloat() // 结束于本月的天数
                    granularity = 2f // 每两天一个刻度
                    // 设置每两天显示一个刻度
                    setLabelCount(16, true) // 设置显示的标签数量为16，强制显示
                    setDrawGridLines(false)
                    gridColor = Color.LTGRAY
                    valueFormatter = DefaultValueFormatter(0)
                }
            }

        }


        // 设置 LineChart 的数据
        lineChart.setData(LineData(lineDataSet as ILineDataSet))

        // notifyDataSetChanged and invalidate follow setData, as in updateChartData.
        lineChart.notifyDataSetChanged()
        lineChart.invalidate()

        KLog.d("lineDataSet", lineDataSet)

    }

    private fun createBaseDataSet(entries: List<Entry>): LineDataSet {

        return LineDataSet(entries, "数据系列").apply {
            color = Color.parseColor("#FF9800")
            setDrawCircles(true)
            circleRadius = 4f
            setCircleColor(Color.parseColor("#FF9800"))
            mode = LineDataSet.Mode.CUBIC_BEZIER
            setDrawValues(false)
            setDrawFilled(true)
            fillDrawable = resources.getDrawable(R.drawable.line_gradient_bg_shape)
        }
    }

    fun onDataReceived(
        list: List<Entry>,
        map: Map<String, Float>
    ) {
        val maxValue = map[TEMP_MAX]
        val minValue = map[TEMP_MIN]
    }


    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val DAY_TIME = 24 * 60 * 60 * 1000L
    /**
     * Map keys shared by getMaxAndMinValue and setData; setData reads them with !!, which holds
     * because getMaxAndMinValue returns either null or a map with both keys.
     */
    private val TEMP_MAX = "TEMP_MAX"
    private val TEMP_MIN = "TEMP_MIN"
    /**
     * Last data set built by initChart, initHumChart or an update method; each update builds a
     * fresh LineData around it for the chart.
     */
    private var lineDataSet: LineDataSet? = null
    private var lineData: LineData? = null


    /**
     * True here, so initView adds the status bar height as toolbar top padding.
     */
    override fun transparentStatusBar() = true



    /**
     * Calls removedMqListener on the ViewModel after the base teardown, pairing with initMQ in
     * initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.removedMqListener()

    }

    override
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to the settings screen opened with request code 10 and only to result code
        // 13. TyCommonUtils reads the returned intent; the first callback sets the toolbar title
        // to the name it receives and the second does nothing.
        if (requestCode == 10 && resultCode == 13) {
            TyCommonUtils.updateFromTuyaSettingChange(data, deviceBean, { newName: String ->
                mDatabind.deviceSensorToolbar.setTitle(newName)
            }, {})
        }
    }

}
