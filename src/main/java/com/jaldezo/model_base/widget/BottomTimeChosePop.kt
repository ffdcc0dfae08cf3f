/*
 * Shows a bottom popup with two hour-and-minute wheel pickers, one for a start time and one for an
 * end time, set up through Builder, which fills a PopInfo and hands it to the private constructor.
 * When the popup is created, initView chooses one of two header layouts and wires the cancel and
 * confirm views, then initTimeView sets the wheels and the two time labels from the initial times.
 * Each wheel change rewrites its picker's label. Confirm accepts only an end strictly after the
 * start on the same day, then passes both label texts to the OnRightListener. One PopInfo object
 * is shared by Builder, the popup and its time fields, so times written back into it carry over to
 * later builds.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.model_base.R
import com.jaldezo.model_base.util.Utils

/**
 * Only Builder.build can create it. The four time fields are read from PopInfo once, at
 * construction, so setInitialTimes must come before build().
 */
class BottomTimeChosePop private constructor(
    context: Context,
    private val builderPopInfo: PopInfo
) : BottomPopupView(context) {

    /**
     * Working copy of the start and end times. setValue changes these, and initTimeView reads them
     * only when the popup is created, so a setValue call after that does not move the wheels.
     */
    private var startHour: Int = builderPopInfo.initialStartHour // 设置初始开始时间的小时
    private var endHour: Int = builderPopInfo.initialEndHour // 设置初始结束时间的小时
    private var startMinute: Int = builderPopInfo.initialStartMinute // 设置初始开始时间的分钟
    private var endMinute: Int = builderPopInfo.initialEndMinute // 设置初始结束时间的分钟

    /**
     * XPopup calls this after inflating the layout from getImplLayoutId, so the views looked up in
     * initView exist by then.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.bottom_choose_time_pop
    }

    /**
     * The header comes in two layouts. With useTitleTop, the cl_title bar shows mTitle and has its
     * own buttons; otherwise the ly_top row is used and mTitle is not shown. Either way, tvLeftTv
     * ends up as the confirm view and tvRightTv as the cancel view.
     */
    fun initView() {
        val tvLeftTv: TextView
        val tvRightTv: TextView

        if (builderPopInfo.useTitleTop) {
            findViewById<LinearLayout>(R.id.ly_top).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cl_title).visibility = View.VISIBLE

            findViewById<TextView>(R.id.tv_use_title_tv).text = builderPopInfo.mTitle
            tvLeftTv = findViewById(R.id.tv_ok_view)
            tvRightTv = findViewById(R.id.tv_cancel_view)
        } else {
            tvLeftTv = findViewById(R.id.tv_confirm)
            tvRightTv = findViewById(R.id.tv_cancel)
            findViewById<LinearLayout>(R.id.ly_top).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cl_title).visibility = View.GONE
        }

        // tvRightTv takes leftBtnText and showLeftButton, and tvLeftTv takes rightBtnText and
        // showRightButton. With the defaults, that puts 取消 on the cancel view and 确定 on the
        // confirm view.
        tvRightTv.text = builderPopInfo.leftBtnText
        tvRightTv.visibility = if (builderPopInfo.showLeftButton) View.VISIBLE else View.GONE
        tvLeftTv.text = builderPopInfo.rightBtnText
        tvLeftTv.visibility = if (builderPopInfo.showRightButton) View.VISIBLE else View.GONE

        // Cancel only dismisses; no listener is told.
        tvRightTv.setOnClickListener {
            dismiss()
        }

        tvLeftTv.setOnClickListener {
            val wpvEnd = findViewById<WheelPickerView>(R.id.wheelpickerview_end)
            val wpvStart = findViewById<WheelPickerView>(R.id.wheelpickerview_start)
            // Compares wheel item positions, hour first, then minute when the hours match. Start
            // 08:30 with end 08:30 is rejected and end 08:31 passes. Start 20:00 with end 06:00 is
            // rejected, so a span past midnight cannot be confirmed.
            if ((wpvEnd.wheelview1.currentItem < wpvStart.wheelview1.currentItem) ||
                (wpvStart.wheelview1.currentItem == wpvEnd.wheelview1.currentItem &&
                        wpvEnd.wheelview2.currentItem <= wpvStart.wheelview2.currentItem)
            ) {
                Utils.showLong("结束时间必须大于开始时间")
                return@setOnClickListener
            }

            // Reached only after the check passes. The times sent are the trimmed label texts, not
            // the wheel positions. The popup itself goes along, so a listener can dismiss it when
            // mDismissOnBtnClick is false.
            builderPopInfo.mOnRightListener?.let {
                val strStartTime = findViewById<TextView>(R.id.tv_start_title).text.trim().toString()
                val strEndTime = findViewById<TextView>(R.id.tv_end_title).text.trim().toString()
                it.onRightListener(strStartTime, strEndTime, this)
            }

            // With mDismissOnBtnClick false, the popup stays open after a valid confirm.
            if (builderPopInfo.mDismissOnBtnClick) {
                dismiss()
            }
        }
        initTimeView()
    }

    private fun initTimeView() {
        // Hides each picker's own background and its two text views, leaving just the wheels; the
        // labels above them show the time instead.
        findViewById<WheelPickerView>(R.id.wheelpickerview_start).viewWheelBackground.visibility = View.GONE
        findViewById<WheelPickerView>(R.id.wheelpickerview_start).textView1.visibility = View.GONE
        findViewById<WheelPickerView>(R.id.wheelpickerview_start).textView2.visibility = View.GONE

        findViewById<WheelPickerView>(R.id.wheelpickerview_end).viewWheelBackground.visibility = View.GONE
        findViewById<WheelPickerView>(R.id.wheelpickerview_end).textView1.visibility = View.GONE
        findViewById<WheelPickerView>(R.id.wheelpickerview_end).textView2.visibility = View.GONE

        // Each of the four wheels rewrites its picker's label from both current wheel values, so
        // the label follows whichever wheel moved last. The confirm handler later reads these
        // labels.
        findViewById<WheelPickerView>(R.id.wheelpickerview_start).wheelview1.setOnItemSelectedListener {
            val wpv1 = findViewById<WheelPickerView>(R.id.wheelpickerview_start)
            findViewById<TextView>(R.id.tv_start_title).text = "${wpv1.wheelView1Value}:${wpv1.wheelView2Value}"
        }

        findViewById<WheelPickerView>(R.id.wheelpickerview_start).wheelview2.setOnItemSelectedListener {
            val wpv1 = findViewById<WheelPickerView>(R.id.wheelpickerview_start)
            findViewById<TextView>(R.id.tv_start_title).text = "${wpv1.wheelView1Value}:${wpv1.wheelView2Value}"
        }

        findViewById<WheelPickerView>(R.id.wheelpickerview_end).wheelview1.setOnItemSelectedListener {
            val wpv2 = findViewById<WheelPickerView>(R.id.wheelpickerview_end)
            findViewById<TextView>(R.id.tv_end_title).text = "${wpv2.wheelView1Value}:${wpv2.wheelView2Value}"
        }

        findViewById<WheelPickerView>(R.id.wheelpickerview_end).wheelview2.setOnItemSelectedListener {
            val wpv2 = findViewById<WheelPickerView>(R.id.wheelpickerview_end)
            findViewById<TextView>(R.id.tv_end_title).text = "${wpv2.wheelView1Value}:${wpv2.wheelView2Value}"
        }

        // The wheels start from the fields, which hold the PopInfo initial times unless setValue
        // ran first. The PopInfo initial times are then updated to match here.
        builderPopInfo.initialStartHour = startHour
        builderPopInfo.initialEndHour = endHour
        builderPopInfo.initialStartMinute = startMinute
        builderPopInfo.initialEndMinute = endMinute

        // Hours and minutes go in directly as item positions, so hour 8 selects item 8. The
        // confirm check and getNextDay compare these same positions.
        findViewById<WheelPickerView>(R.id.wheelpickerview_start).wheelview1.setCurrentItem(builderPopInfo.initialStartHour)
        findViewById<WheelPickerView>(R.id.wheelpickerview_start).wheelview2.setCurrentItem(builderPopInfo.initialStartMinute)

        findViewById<WheelPickerView>(R.id.wheelpickerview_end).wheelview1.setCurrentItem(builderPopInfo.initialEndHour)
        findViewById<WheelPickerView>(R.id.wheelpickerview_end).wheelview2.setCurrentItem(builderPopInfo.initialEndMinute)

        // The labels are set here directly and zero-padded, so with a default PopInfo they read
        // 08:00 and 20:00 before any wheel moves.
        findViewById<TextView>(R.id.tv_start_title).text = String.format("%02d:%02d", builderPopInfo.initialStartHour, builderPopInfo.initialStartMinute)
        findViewById<TextView>(R.id.tv_end_title).text = String.format("%02d:%02d", builderPopInfo.initialEndHour, builderPopInfo.initialEndMinute)

        // Gives all four wheels the same center text color.
        findViewById<WheelPickerView>(R.id.wheelpickerview_start).wheelview1.setTextColorCenter(Color.parseColor("#23B7D2"))
        findViewById<WheelPickerView>(R.id.wheelpickerview_start).wheelview2.setTextColorCenter(Color.parseColor("#23B7D2"))
        findViewById<WheelPickerView>(R.id.wheelpickerview_end).wheelview1.setTextColorCenter(Color.parseColor("#23B7D2"))
        findViewById<WheelPickerView>(R.id.wheelpickerview_end).wheelview2.setTextColorCenter(Color.parseColor("#23B7D2"))
    }

    /**
     * 设置开始和结束时间的小时和分钟
     */
    fun setValue(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int) {
        // Takes effect only if called before the popup is created, since initTimeView copies these
        // fields into PopInfo and the wheels only then. The argument order is start hour, start
        // minute, end hour, end minute.
        this.startHour = startHour
        this.startMinute = startMinute
        this.endHour = endHour
        this.endMinute = endMinute
    }

    /**
     * 选择时间是否跨夜
     */
    fun getNextDay() {
        // Hides tv_next_day when the end wheels sit strictly after the start wheels, and shows it
        // otherwise, equal times included. For example, 22:00 to 06:00 shows it, 08:00 to 08:00
        // shows it, and 08:00 to 08:01 hides it. It reads the wheels at call time and is not run
        // by the wheel listeners.
        if (findViewById<WheelPickerView>(R.id.wheelpickerview_end).wheelview1.currentItem >= findViewById<WheelPickerView>(R.id.wheelpickerview_start).wheelview1.currentItem &&
            (findViewById<WheelPickerView>(R.id.wheelpickerview_start).wheelview1.currentItem != findViewById<WheelPickerView>(R.id.wheelpickerview_end).wheelview1.currentItem ||
                    findViewById<WheelPickerView>(R.id.wheelpickerview_end).wheelview2.currentItem > findViewById<WheelPickerView>(R.id.wheelpickerview_start).wheelview2.currentItem)
        ) {
            findViewById<TextView>(R.id.tv_next_day).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_next_day).visibility = View.VISIBLE
        }
    }

    /**
     * Settings holder whose default span is 08:00 to 20:00. The same instance is kept by Builder
     * and by every popup it builds, and initTimeView writes the popup's times back into it.
     */
    class PopInfo {
        var mTitle = ""
        var mOnRightListener: OnRightListener? = null
        var leftBtnText: String = "取消"
        var rightBtnText: String = "确定"
        var mPopType = 0
        var mDismissOnBtnClick = true
        var mSpanCount = 0
        var mSpan = 0
        var showLeftButton = true
        var mDismissOnItemClick: Boolean = false
        var showRightButton = true
        var useTitleTop: Boolean = false
        var includeEdge: Boolean = false
        var initialStartHour: Int = 8 // 初始开始时间的小时
        var initialEndHour: Int = 20 // 初始结束时间的小时
        var initialStartMinute: Int = 0 // 初始开始时间的分钟
        var initialEndMinute: Int = 0 // 初始结束时间的分钟
    }

    /**
     * Called on a valid confirm with the start and end label texts.
     */
    interface OnRightListener {
        fun onRightListener(startTime: String, endTime: String, dialog: BottomTimeChosePop)
    }

    class Builder(private val context: Context) {
        /**
         * Created once per Builder and handed by reference to each build(). Setters called after
         * build() therefore still reach a built popup whose view has not been created yet, except
         * for the times, which were already copied at construction.
         */
        private var mPopInfo: PopInfo = PopInfo()

        fun setTitle(title: String): Builder {
            mPopInfo.mTitle = title
            return this
        }

        fun setLeftBtnText(leftBtnText: String): Builder {
            mPopInfo.leftBtnText = leftBtnText
            return this
        }

        fun setRightBtnText(rightBtnText: String): Builder {
            mPopInfo.rightBtnText = rightBtnText
            return this
        }

        fun setUseTitleTop(useTitleTop: Boolean): Builder {
            mPopInfo.useTitleTop = useTitleTop
            return this
        }

        fun setListener(listener: OnRightListener): Builder {
            mPopInfo.mOnRightListener = listener
            return this
        }

        fun setType(type: Int): Builder {
            mPopInfo.mPopType = type
            return this
        }

        fun setDismissOnBtnClick(isDismissOnBtnClick: Boolean): Builder {
            mPopInfo.mDismissOnBtnClick = isDismissOnBtnClick
            return this
        }

        fun setSpanCount(spanCount: Int): Builder {
            mPopInfo.mSpanCount = spanCount
            return this
        }

        fun setSpan(span: Int): Builder {
            mPopInfo.mSpan = span
            return this
        }

        fun setShowLeftButtonClick(showLeftButtonClick: Boolean): Builder {
            mPopInfo.showLeftButton = showLeftButtonClick
            return this
        }

        fun setDismissOnItemClick(dismissOnItemClick: Boolean): Builder {
            mPopInfo.mDismissOnItemClick = dismissOnItemClick
            return this
        }

        fun setShowRightButton(showRightButton: Boolean): Builder {
            mPopInfo.showRightButton = showRightButton
            return this
        }

        fun includeEdge(includeEdge: Boolean): Builder {
            mPopInfo.includeEdge = includeEdge
            return this
        }

        /**
         * The argument order is start hour, start minute, end hour, end minute, unlike the PopInfo
         * field order. Values are not range-checked here.
         */
        fun setInitialTimes(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int): Builder {
            mPopInfo.initialStartHour = startHour
            mPopInfo.initialStartMinute = startMinute
            mPopInfo.initialEndHour = endHour
            mPopInfo.initialEndMinute = endMinute
            return this
        }

        /**
         * Each call makes a new popup around the same PopInfo.
         */
        fun build(): BottomTimeChosePop {
            return BottomTimeChosePop(context, mPopInfo)
        }
    }
}
