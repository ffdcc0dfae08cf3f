/*
 * Lets the user pick a start and end time on two wheel pickers, each with an hour wheel and a
 * minute wheel, and shows a "next day" label when the end falls before the start. applyConfig
 * copies the starting times from a PopInfo into the fields and wheels, styles the wheels and
 * titles, then attaches the selection listeners. From then on, each wheel selection rewrites the
 * matching title and rechecks the next-day label. getStartTime and getEndTime read the current
 * wheel values as "h:m" strings, and isEndQualStartStrict compares them in minutes.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.jaldezo.model_base.R
import com.jaldezo.model_base.util.Utils
import android.widget.TextView

class TimeChooseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the config passed to applyConfig; lateinit, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var builderInfo: PopInfo
    /**
     * The four time fields are set only by applyConfig or setValue; the defaults of 8:00 to 20:00
     * match PopInfo's defaults.
     */
    private var startHour: Int = 8
    private var startMinute: Int = 0
    private var endHour: Int = 20
    private var endMinute: Int = 0

    // choose_time_pop 中的控件（原 kotlinx.android.synthetic 的同名引用）
    private val tv_title by lazy { findViewById<TextView>(R.id.tv_title) }
    /**
     * Each lookup runs on first access, which comes after init has inflated the layout into this
     * view, so findViewById finds the child.
     */
    private val tv_start_title by lazy { findViewById<TextView>(R.id.tv_start_title) }
    private val tv_end_title by lazy { findViewById<TextView>(R.id.tv_end_title) }
    private val tv_next_day by lazy { findViewById<TextView>(R.id.tv_next_day) }
    private val wheelpickerview_start by lazy { findViewById<WheelPickerView>(R.id.wheelpickerview_start) }
    private val wheelpickerview_end by lazy { findViewById<WheelPickerView>(R.id.wheelpickerview_end) }

    init {
        // With attachToRoot set to true, the layout's views are added directly as children of this
        // LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.choose_time_pop, this, true)
        
        // 垂直排列
        orientation = VERTICAL
    }

    fun applyConfig(info: PopInfo) {
        builderInfo = info
        
        // 设置初始值
        startHour = info.initialStartHour
        startMinute = info.initialStartMinute
        endHour = info.initialEndHour
        endMinute = info.initialEndMinute
        
        // Hours and minutes are used directly as wheel item indexes, and updateNextDay compares
        // these same indexes.
        wheelpickerview_start.wheelview1.currentItem = startHour
        wheelpickerview_start.wheelview2.currentItem = startMinute
        wheelpickerview_end.wheelview1.currentItem = endHour
        wheelpickerview_end.wheelview2.currentItem = endMinute
        
        wheelpickerview_start.wheelview1.setItemsVisibleCount(3)
        wheelpickerview_start.wheelview2.setItemsVisibleCount(3)
        wheelpickerview_end.wheelview1.setItemsVisibleCount(3)
        wheelpickerview_end.wheelview2.setItemsVisibleCount(3)
        wheelpickerview_start.setTitle1("")
        wheelpickerview_start.setTitle2("")
        wheelpickerview_end.setTitle1("")
        wheelpickerview_end.setTitle2("")

        wheelpickerview_end.viewWheelBackground.visibility = GONE
        wheelpickerview_start.viewWheelBackground.visibility = GONE

        tv_title.visibility = VISIBLE
        // Zero-padded, so hour 8 and minute 0 give "08:00"; titles written later from wheel
        // selections use the raw wheel values instead.
        tv_start_title.text = "%02d:%02d".format(startHour, startMinute)
        tv_end_title.text = "%02d:%02d".format(endHour, endMinute)

        // 设置选中颜色
        val color = Color.parseColor(info.selectedColor)
        wheelpickerview_start.wheelview1.setTextColorCenter(color)
        wheelpickerview_start.wheelview2.setTextColorCenter(color)
        wheelpickerview_end.wheelview1.setTextColorCenter(color)
        wheelpickerview_end.wheelview2.setTextColorCenter(color)

        // Listeners are attached only after the initial positions and titles are set.
        setupListeners()
    }


    fun getStartTime(): String {
        return "${wheelpickerview_start.wheelView1Value}:${wheelpickerview_start.wheelView2Value}"
    }

    fun getEndTime(): String {
        return "${wheelpickerview_end.wheelView1Value}:${wheelpickerview_end.wheelView2Value}"
    }

    /**
     * Both strings are split into hour and minute and converted to minutes since midnight, so 8:30
     * gives 510. The result is true only when the two totals match, and a toast is shown in that
     * case; toInt throws NumberFormatException if a wheel value is not numeric.
     */
    fun isEndQualStartStrict(): Boolean {
        return getStartTime().split(":").map { it.toInt() }.let { (startHour, startMinute) ->
            getEndTime().split(":").map { it.toInt() }.let { (endHour, endMinute) ->
                (endHour * 60 + endMinute) == (startHour * 60 + startMinute)
            }
        }.also {
            if (it) {
                Utils.showShort("结束时间不能等于开始时间")
            }
        }
    }


    /**
     * Each start wheel refreshes the start title and each end wheel refreshes the end title; both
     * paths end in updateNextDay.
     */
    private fun setupListeners() {
        wheelpickerview_start.wheelview1.setOnItemSelectedListener {
            updateStartTime()
        }
        wheelpickerview_start.wheelview2.setOnItemSelectedListener {
            updateStartTime()
        }
        wheelpickerview_end.wheelview1.setOnItemSelectedListener {
            updateEndTime()
        }
        wheelpickerview_end.wheelview2.setOnItemSelectedListener {
            updateEndTime()
        }
    }

    private fun updateStartTime() {
        tv_start_title.text = "${wheelpickerview_start.wheelView1Value}:${wheelpickerview_start.wheelView2Value}"
        updateNextDay()
    }

    private fun updateEndTime() {
        tv_end_title.text = "${wheelpickerview_end.wheelView1Value}:${wheelpickerview_end.wheelView2Value}"
        updateNextDay()
    }

    // 结束时间早于开始时间时显示"次日"
    private fun updateNextDay() {
        // The hours are compared first and the minutes only when the hours are equal. Start 22:00
        // and end 06:00 shows the label, because 6 < 22. Start 8:30 and end 8:15 shows it, because
        // 15 < 30. Equal times hide it.
        val currentEnd = wheelpickerview_end.wheelview1.currentItem
        val currentStart = wheelpickerview_start.wheelview1.currentItem
        val currentEndW2 = wheelpickerview_end.wheelview2.currentItem
        val currentStartW2 = wheelpickerview_start.wheelview2.currentItem
        tv_next_day.visibility = if (currentEnd < currentStart || (currentStart == currentEnd && currentEndW2 < currentStartW2)) {
            VISIBLE
        } else {
            GONE
        }
    }


    /**
     * Sets the same fields, wheels and padded titles as applyConfig but without the styling or
     * listeners, then refreshes the next-day label.
     */
    fun setValue(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int) {
        this.startHour = startHour
        this.startMinute = startMinute
        this.endHour = endHour
        this.endMinute = endMinute
        
        wheelpickerview_start.wheelview1.currentItem = startHour
        wheelpickerview_start.wheelview2.currentItem = startMinute
        wheelpickerview_end.wheelview1.currentItem = endHour
        wheelpickerview_end.wheelview2.currentItem = endMinute
        
        tv_start_title.text = "%02d:%02d".format(startHour, startMinute)
        tv_end_title.text = "%02d:%02d".format(endHour, endMinute)
        updateNextDay()
    }

    /**
     * applyConfig reads the four initial time values and selectedColor, which is a color string
     * passed to Color.parseColor.
     */
    class PopInfo {
        var leftBtnText: String = "取消"
        var rightBtnText: String = "确定"
        var showLeftButton: Boolean = false
        var showRightButton: Boolean = false
        var onConfirmListener: ((startTime: String, endTime: String, view: TimeChooseView) -> Unit)? = null
        var onCancelListener: (() -> Unit)? = null
        var initialStartHour: Int = 8
        var initialStartMinute: Int = 0
        var initialEndHour: Int = 20
        var initialEndMinute: Int = 0
        var selectedColor: String = "#23B7D2"
    }
}
