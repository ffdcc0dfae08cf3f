/*
 * Shows a bottom popup with a month wheel (1–12) and a day wheel, and passes the two picked values
 * to a listener when the user confirms. Call setPositionValue and setCallBack before the popup is
 * created, because onCreate reads the positions when it builds the wheels. Each time the wheels
 * report values, the month is looked up in monthDays. If that month's day count differs from
 * currentMaxDays, the day wheel is rebuilt to 1..count and its position is clamped.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.model_base.widget.WheelPickerView
import com.jaldezo.module_device.R

class VoiceMsgTimePop: BottomPopupView {
    private var onCallBack: OnCallBack? = null
    /**
     * Both positions are passed unchanged to the wheels as their starting positions, and they stay
     * 0 unless setPositionValue runs before onCreate.
     */
    private var position1 = 0
    private var position2 = 0
    private val mOptionsItem1 = (1..12).toList()
    private val mOptionsItem2 = (1..31).toList()

    constructor(context: Context): super(context)

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_voice_time
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        val wheelPickerView = findViewById<WheelPickerView>(R.id.wp_view)
        wheelPickerView.initWheelView(mOptionsItem1, mOptionsItem2)
        wheelPickerView.setTitle1("月")
        wheelPickerView.setTitle2("日")

        wheelPickerView.setWheelView2Position(position2)
        wheelPickerView.setWheelView1Position(position1)
        wheelPickerView.setCallBack(object : WheelPickerView.wheelViewOnCallBack {
            override fun value(wheelView1Value: Any, wheelView2Value: Any) {
                // A value may arrive as an Int or a String, and anything else or unparsable falls
                // back to 1: "7" gives 7 and "abc" gives 1.
                var newPosition1 = if (wheelView1Value is Int){
                    wheelView1Value
                }else{
                    if (wheelView1Value is String){
                        wheelView1Value.toIntOrNull() ?: 1
                    }else{
                        1
                    }
                }

                var newPosition2 = if (wheelView2Value is Int){
                    wheelView2Value
                }else{
                    if (wheelView2Value is String){
                        wheelView2Value.toIntOrNull() ?: 1
                    }else{
                        1
                    }
                }

                // A month outside 1..12 has no entry in the map and gets 31 days, while month 4,
                // for example, gives 30.
                val maxDays = monthDays[newPosition1] ?: 31

                // The day wheel is rebuilt only when the day count changes, so moving between two
                // 31-day months leaves it as it is.
                if(maxDays != currentMaxDays){
                    currentMaxDays = maxDays
                    // 清空并重新初始化选项2
                    val newOptions2 = ArrayList<Int>()
                    (1..maxDays).forEach {
                        newOptions2.add(it)
                    }

                    // 重新初始化WheelView2
                    wheelPickerView.initWheelView2(newOptions2)

                    // 如果当前选中项超过新选项范围，自动调整
                    if (newPosition2 > maxDays) {
                        newPosition2 = maxDays
                        // 更新滚轮位置
                        wheelPickerView.setWheelView2Position(newPosition2-1)
                    }else{
                        // 更新滚轮位置
                        wheelPickerView.setWheelView2Position(newPosition2-1)
                    }
                }
            }
        })

        findViewById<View>(R.id.iv_ok_view).setOnClickListener {
            // The wheel's raw values are passed on as Any, not the Ints parsed in the callback
            // above.
            onCallBack?.confirm(wheelPickerView.getWheelView1Value(),wheelPickerView.getWheelView2Value())
            dismiss()
        }
        findViewById<View>(R.id.iv_cancel_view).setOnClickListener {
            dismiss()
        }
    }



    fun setPositionValue(position1: Int,position2: Int): VoiceMsgTimePop {
        this.position1 = position1
        this.position2 = position2
        return this
    }


    fun setCallBack(onCallBack: OnCallBack): VoiceMsgTimePop {
        this.onCallBack = onCallBack
        return this
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    interface OnCallBack{
        fun confirm(wheelView1Value: Any,wheelView2Value: Any)
    }

    // 存储每个月份对应的天数
    // 1-12月对应的天数（假设2月为闰年，有29天）
    private val monthDays = mapOf(
        1 to 31, 2 to 29, 3 to 31, 4 to 30,
        5 to 31, 6 to 30, 7 to 31, 8 to 31,
        9 to 30, 10 to 31, 11 to 30, 12 to 31
    )

    /**
     * This starts at 31 to match mOptionsItem2, so a first report from a 31-day month does not
     * rebuild the day wheel.
     */
    private var currentMaxDays = 31
}
