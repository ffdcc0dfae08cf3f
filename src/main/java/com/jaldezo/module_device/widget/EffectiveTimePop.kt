/*
 * Shows a bottom popup where the user picks an effective start time and end time on one shared
 * two-wheel picker, with hours 1 to 24 and minutes 1 to 59. Callers pass the initial values with
 * setValue and a listener with setCallBack before the popup is shown, because onCreate reads the
 * stored start time to position the wheels. Tapping the start or end label flips isSelectHour,
 * which chooses the pair that wheel changes write into, and moves the wheels to that pair's stored
 * values. The confirm image hands all four values to the listener and dismisses the popup.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.model_base.widget.WheelPickerView
import com.jaldezo.module_device.R

class EffectiveTimePop(context: Context) : BottomPopupView(context) {
    private lateinit var tv_effective_start: TextView
    private lateinit var tv_effective_end: TextView
    private var onCallBack: OnCallBack? = null
    private lateinit var wp_view:WheelPickerView
    private lateinit var iv_ok_view:ImageView
    /**
     * Wheel options are looked up by value, and each value sits at index value - 1. For example,
     * hour 8 is index 7 and minute 30 is index 29.
     */
    private val mOptionsItem1:MutableList<Int> = mutableListOf()
    private val mOptionsItem2:MutableList<Int> = mutableListOf()

    private var position1:Int=0
    private var position2:Int=0
    /**
     * These start at 0, which neither option list contains, until setValue or a wheel change
     * replaces them.
     */
    private var startHour:Int=0
    private var startMinute:Int=0
    private var endHour:Int=0
    private var endMinute:Int=0
    /**
     * When true, wheel changes write startHour/startMinute. When false, they write
     * endHour/endMinute.
     */
    private var isSelectHour:Boolean=false

    init {
        isSelectHour=true
        for (i in 1..24) {
            mOptionsItem1.add(i)
        }
        for (i in 1..59) {
            mOptionsItem2.add(i)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_effective_time

    override fun onCreate() {
        super.onCreate()
        // The views exist only after inflation, so the wheel setup and the listeners are attached
        // here rather than in init.
        wp_view = findViewById(R.id.wp_view)
        iv_ok_view = findViewById(R.id.iv_ok_view)
        tv_effective_start=findViewById(R.id.tv_effective_start)
        tv_effective_end=findViewById(R.id.tv_effective_end)
        wp_view.initWheelView(mOptionsItem1,mOptionsItem2)
        wp_view.setTitle1("时")
        wp_view.setTitle2("分")
        // Positions the wheels on the stored start time by matching values. A value missing from
        // the list, such as the default 0, matches nothing, so the wheel is left where it is.
        for ((index, _) in mOptionsItem1.withIndex()) {
            if (startHour == mOptionsItem1[index]) {
                Log.i("SDAFSDFSDF","${mOptionsItem1[index]}----->${startHour}-->开始时间")
                wp_view.setWheelView1Position(index)
            }
        }
        for ((index, _) in mOptionsItem2.withIndex()) {
            if (startMinute == mOptionsItem2[index]) {
                Log.i("SDAFSDFSDF","${mOptionsItem2[index]}----->-->开始时间")
                wp_view.setWheelView2Position(index)
            }
        }
        // Reports the held values as they stand. A value the user never changed keeps what
        // setValue gave it, or 0.
        iv_ok_view.setOnClickListener {
            onCallBack?.confirm(startHour,startMinute,endHour,endMinute)
            dismiss()
        }

        // The start label is emphasized first (20sp against 16sp), which matches isSelectHour
        // being true from init.
        tv_effective_start.setTextColor(Color.parseColor("#ff1d2129"))
        tv_effective_start.setTextSize(20f)
        tv_effective_end.setTextColor(Color.parseColor("#FF86909C"))
        tv_effective_end.setTextSize(16f)
        // Switches to the start pair and restores its stored values onto the wheels, so editing
        // resumes from them.
        tv_effective_start.setOnClickListener {
            tv_effective_start.setTextColor(Color.parseColor("#ff1d2129"))
            tv_effective_start.setTextSize(20f)
            tv_effective_end.setTextColor(Color.parseColor("#FF86909C"))
            tv_effective_end.setTextSize(16f)

            Log.i("DSJSDFSDSD","${startHour}------>${startMinute}")
            isSelectHour=true
            for ((index, _) in mOptionsItem1.withIndex()) {
                if (startHour == mOptionsItem1[index]) {
                    Log.i("SDAFSDFSDF","${mOptionsItem1[index]}----->${startHour}-->开始时间")
                    wp_view.setWheelView1Position(index)
                }
            }
            for ((index, _) in mOptionsItem2.withIndex()) {
                if (startMinute == mOptionsItem2[index]) {
                    Log.i("SDAFSDFSDF","${mOptionsItem2[index]}----->-->开始时间")
                    wp_view.setWheelView2Position(index)
                }
            }
        }

        // Mirrors the start label's handler for the end pair; the end time reaches the wheels only
        // through this tap.
        tv_effective_end.setOnClickListener {

            tv_effective_start.setTextColor(Color.parseColor("#FF86909C"))
            tv_effective_start.setTextSize(16f)
            tv_effective_end.setTextColor(Color.parseColor("#ff1d2129"))
            tv_effective_end.setTextSize(20f)

            isSelectHour=false
            for ((index, _) in mOptionsItem1.withIndex()) {
                if (endHour == mOptionsItem1[index]) {
                    wp_view.setWheelView1Position(index)
                }
            }
            for ((index, _) in mOptionsItem2.withIndex()) {
                if (endMinute == mOptionsItem2[index]) {
                    wp_view.setWheelView2Position(index)
                }
            }
        }

        // Each wheel change overwrites the pair chosen by isSelectHour. The values are cast to Int
        // because the option lists hold Ints.
        wp_view.setCallBack(object : WheelPickerView.wheelViewOnCallBack {
            override fun value(wheelView1Value: Any, wheelView2Value: Any) {
                  if (isSelectHour){
                      startHour=wheelView1Value as Int
                      startMinute=wheelView2Value as Int
                  }else{
                      endHour=wheelView1Value as Int
                      endMinute=wheelView2Value as Int
                  }
            }
        })
    }

    fun setPositionValue(position1:Int,position2:Int){
         this.position1=position1
         this.position2=position2
    }

    /**
     * Only the start time is used to position the wheels in onCreate, so this must be called
     * before the popup is first shown.
     */
    fun setValue(startHour:Int,startMinute:Int,endHour:Int,endMinute:Int){
        this.startHour=startHour
        this.startMinute=startMinute
        this.endHour=endHour
        this.endMinute=endMinute

    }

    override fun onDismiss() {
        super.onDismiss()

    }

    interface OnCallBack {
        fun confirm(startHour:Int,startMinute:Int,endHour:Int,endMinute:Int)
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setCallBack(onCallBack: OnCallBack):EffectiveTimePop{
        this.onCallBack=onCallBack
        return this
    }

}
