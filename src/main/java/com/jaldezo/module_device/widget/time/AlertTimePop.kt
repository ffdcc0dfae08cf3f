/*
 * Shows a bottom popup with two linked wheels, taking their lists, titles, default "a:b" value and
 * left-to-right limit map from a DateDataProvider. Callers configure it through chained setters
 * before it is created, because onCreate reads that state once. onCreate turns the default string,
 * or the current time or date, into list indexes with findPositions and positions the wheels. It
 * then listens for wheel changes: when the left value maps to a different maximum, the right wheel
 * is rebuilt as 1..max and its selection is clamped. Confirm passes both current wheel values to
 * OnCallBack and closes the popup, while cancel only closes it.
 */
package com.jaldezo.module_device.widget.time

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.model_base.widget.WheelPickerView
import com.jaldezo.module_device.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 时间选择
 */
class AlertTimePop(context: Context) : BottomPopupView(context) {

    private var tvTimeTitle: TextView? = null
    private var title= "生效日期"
    /**
     * These are indexes into the left and right lists, not the values themselves; 0 selects each
     * list's first entry.
     */
    private var position1 = 0
    private var position2 = 0
    private var hasPosition = false
    private var onCallBack:OnCallBack?=null
    private var dataProvider: DateDataProvider? = null
    /**
     * Holds the count last applied to the right wheel; starting at 31 means the wheel is only
     * rebuilt once a left value maps to some other count.
     */
    private var currentMaxDays = 31 // 当前月份的最大天数，默认31天

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_time
    }

    override fun onCreate() {
        super.onCreate()

        tvTimeTitle = findViewById<TextView>(R.id.tv_time_title)
        tvTimeTitle?.text = title

        // 解析默认值
        val defaultTimeProvider = dataProvider?.getDefaultValue()
        // A missing or empty default falls back to the current time as "HH:mm" (the current date
        // as "MM:dd" for the month/day provider); either way each half is looked up as a wheel index.
        val (hour, minute) = if (defaultTimeProvider.isNullOrEmpty()) {
            // 获取当前时间
            val sdf = SimpleDateFormat(if (dataProvider is DefaultDateDataProvider) "MM:dd" else "HH:mm", Locale.getDefault())
            // With DefaultDateDataProvider, for example, "03:15" parses to 3 and 15, which are
            // found at indexes 2 and 14 because both lists start at 1.
            findPositions(sdf.format(Date()))
        } else{
            findPositions(defaultTimeProvider)
        }
        // Positions given through setPositionValue take precedence over the default.
        if (!hasPosition) {
            position1 = hour
            position2 = minute
        }
        Log.e("sadfsfsdfsdf","$position1--->$position2--->${dataProvider?.getDefaultValue()}")

        val wp_view = findViewById<WheelPickerView>(R.id.wp_view)
        wp_view.initWheelView(dataProvider?.getWheelLeftList(),dataProvider?.getWheelRightList())
        wp_view.setTitle1(dataProvider?.getWheelLeftTitle())
        wp_view.setTitle2(dataProvider?.getWheelRightTitle())
        wp_view.setWheelView2Position(position2)
        wp_view.setWheelView1Position(position1)

        wp_view.setCallBack(object : WheelPickerView.wheelViewOnCallBack {

            override fun value(wheelView1Value: Any, wheelView2Value: Any) {
                // 左滚轮的值（月份）
                val month = when (wheelView1Value) {
                    is Int -> wheelView1Value
                    is String -> wheelView1Value.toIntOrNull() ?: 1
                    else -> 1
                }
                
                // 右滚轮的值（日期）
                val day = when (wheelView2Value) {
                    is Int -> wheelView2Value
                    is String -> wheelView2Value.toIntOrNull() ?: 1
                    else -> 1
                }
                
                // 计算该月份的最大天数
                if(dataProvider?.getLeftToRightMap()!=null){
                    // Months missing from the map count as 31; with TimeDataProvider's empty map
                    // every hour gives 31, which equals the starting currentMaxDays, so the minute
                    // wheel is left alone.
                    val newMaxDays =  dataProvider?.getLeftToRightMap()?.getOrDefault(month, 31)
                    // 如果最大天数变化，则动态调整右滚轮
                    if (newMaxDays != null && newMaxDays != currentMaxDays) {
                        currentMaxDays = newMaxDays
                        
                        // 重新生成1到currentMaxDays的日期列表
                       // 重新初始化右滚轮，保持当前月份不变
                        val newDaysList = (1..currentMaxDays).toList()

                        // Example: moving to month 2 gives 29, so the day wheel becomes 1..29; a
                        // selected 31 moves to index 28 (day 29), while day 15 stays at index 14,
                        // since index is day-1 for a list starting at 1.
                        wp_view.initWheelView2(newDaysList)
                        
                        // 如果当前日期超过了新的最大天数，则调整为最后一天
                        if (day > currentMaxDays) {
                            wp_view.setWheelView2Position(currentMaxDays - 1) // 调整到最后一天
                        } else {
                            wp_view.setWheelView2Position(day-1) // 保持当前日期
                        }
                    }
                }
               
            }
        })

        val iv_ok_view = findViewById<View>(R.id.iv_ok_view)

        iv_ok_view.setOnClickListener {
            // Passes the wheels' current values rather than their indexes.
            onCallBack?.confirm(wp_view.getWheelView1Value(),wp_view.getWheelView2Value())
            dismiss()
        }

        val iv_cancel_view = findViewById<View>(R.id.iv_cancel_view)

        iv_cancel_view.setOnClickListener {

            dismiss()
        }
    }
    
    /**
     * Each setter returns this for chaining; their values are only read in onCreate, so they have
     * to be set before the popup is created.
     */
    fun setDataProvider(provider: DateDataProvider):AlertTimePop {
        this.dataProvider = provider
        return this
    }
    fun setPositionValue(position1: Int, position2: Int):AlertTimePop {
        this.position1 = position1
        this.position2 = position2
        this.hasPosition = true
        return this
    }
    fun setTitle(title:String):AlertTimePop {
        this.title = title
        return this
    }

    fun setCallBack(onCallBack:OnCallBack):AlertTimePop{
        this.onCallBack = onCallBack
        return this
    }

    interface OnCallBack{
        fun confirm(wheelView1Value:Any?, wheelView2Value:Any?)
    }

    /**
     * 根据时间字符串查找对应的轮询位置
     */
    fun findPositions(timeValue: String?): Pair<Int, Int> {
        // Blank input, or anything that does not split into exactly two parts such as "8:30:00",
        // yields (0, 0).
        if (timeValue.isNullOrBlank()) return Pair(0, 0)
        
        val timeParts = timeValue.split(":")
        if (timeParts.size != 2) return Pair(0, 0)
        
        val hourStr = timeParts[0]
        val minStr = timeParts[1]
        
        // 查找小时和分钟的位置
        val hourPosition = findPositionInWheel(hourStr, true)
        val minPosition = findPositionInWheel(minStr, false)

        return Pair(hourPosition, minPosition)
    }
    
    /**
     * 在轮询中查找指定值的位置
     */
    private fun findPositionInWheel(value: String, isHour: Boolean): Int {
        // A non-numeric part becomes 0, and a value missing from the list (for example 0 or 13
        // against the 1..12 month list) falls back to index 0, the first entry.
        val intValue = value.toIntOrNull() ?: 0
        val list = if (isHour) dataProvider?.getWheelLeftList() else dataProvider?.getWheelRightList()
        return list?.indexOf(intValue)?.takeIf { it != -1 } ?: 0
    }

    override fun onDismiss() {
        super.onDismiss()

    }

}
