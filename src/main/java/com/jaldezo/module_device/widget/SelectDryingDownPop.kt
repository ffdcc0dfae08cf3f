/*
 * Shows a bottom popup with a wheel of numeric entries and hands the text of the chosen entry to
 * OnOKClickListener when the save view is tapped. onCreate builds the entries from type, turns
 * defaultValue into a wheel index, and keeps currV in step with the wheel so the save click can
 * pass it on.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.widget.TextView

import cn.carbswang.android.numberpickerview.library.NumberPickerView

import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.module_device.R

class SelectDryingDownPop(
    context: Context,
    var title: String,
    var type: Int,
    var defaultValue: Float,
    var monclick: OnOKClickListener,
) :
    BottomPopupView(context) {
    var tvSave: TextView? = null
    var timePicker: NumberPickerView? = null
    var tvTitle: TextView? = null
    var currV: String? = null

    override fun getImplLayoutId(): Int = R.layout.device_pop_down_alarm_time

    override fun onCreate() {
        super.onCreate()
        this.tvSave = findViewById(R.id.tv_save)
        this.timePicker = findViewById(R.id.time_picker)
        this.tvTitle = findViewById(R.id.tv_alarm_duration)
        this.tvTitle?.text = title
        this.timePicker?.displayedValues = initDisplayedValues()
        // Indices start at 0: type 1 lists "1" to "12", so the last index is 11, and type 2 lists
        // "0.5" then "1" to "12", so the last index is 12.
        this.timePicker?.maxValue = if (type == 1) 11 else 12
        this.timePicker?.minValue = 0
        // For type 2, "0.5" pushes each whole number up one slot, so 3.0 maps to index 3 and toInt
        // turns 2.5 into index 2 ("2"). For other types, 5.0 maps to index 4 ("5").
        if (type == 2 && defaultValue == 0.5f) {
            this.timePicker?.value = 0
        } else if (type == 2) {
            this.timePicker?.value = defaultValue.toInt()
        } else {
            this.timePicker?.value = defaultValue.toInt() - 1
        }
        currV = this.timePicker?.contentByCurrValue ?: currV
        this.timePicker?.setOnValueChangedListener { picker, oldVal, currentVal ->
            val string = picker!!.contentByCurrValue
            currV = string
        }
        this.tvSave?.setOnClickListener {
            // currV is set to the entry shown at start, so this reports that entry until the
            // picker is moved.
            monclick.onOKClick(currV)
        }
    }

    /**
     * 从0.5-12选择
     */
    private fun initDisplayedValues(): Array<String> {
        val values: MutableList<String> = mutableListOf()
        // Also gives currV the first entry. onCreate then replaces it with the entry at the chosen
        // index.
        if (type == 2) {
            currV = "0.5"
            values.add("0.5")
            for (i in 1..12) {
                values.add(i.toString())
            }
        } else {
            currV = "1"
            for (i in 1..12) {
                values.add(i.toString())
            }
        }

        return values.toTypedArray()
    }

    interface OnOKClickListener {
        fun onOKClick(currValue: String?)
    }
}
