/*
 * Shows a bottom sheet with one hour/minute picker pair, optionally preset from an "hour:minute"
 * string. A label is kept in step with the pickers, and the chosen time is passed to onSubmit
 * before the sheet dismisses itself. Cancelling closes the sheet without reporting anything.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.model_base.R

class TimeSelectSinglePopup(defaultValue: String?, endValue: String?, context: Context, click: OnTimeSelectListener) :
    BottomPopupView(context) {

    var mTitle: String = ""
    private val mValue: String? = defaultValue
    private val eValue: String? = endValue
    private val onClick: OnTimeSelectListener = click


    override fun getImplLayoutId(): Int {
        return R.layout.popup_time_select_single
    }

    override fun onCreate() {
        super.onCreate()

        // A null preset leaves the pickers and label untouched; otherwise "9:15" sets the pickers
        // to 9 and 15, and a string without ":" or with non-numeric parts throws.
        val splitValue = mValue?.split(":")
        eValue?.split(":")

        if(splitValue != null){
            findViewById<NumberPickerView>(R.id.alarm_hour_npv).maxValue = 23
            findViewById<NumberPickerView>(R.id.alarm_min_npv).maxValue = 59

            findViewById<NumberPickerView>(R.id.alarm_hour_npv).value =splitValue[0].toInt()
            findViewById<NumberPickerView>(R.id.alarm_min_npv).value =splitValue[1].toInt()

            // The label starts as the raw preset string and later shows picker content joined by
            // ":".
            findViewById<TextView>(R.id.start_tv).text =mValue
        }
        findViewById<TextView>(R.id.popup_title).setText(if(TextUtils.isEmpty(mTitle)){""}else{mTitle})

        // Cancel closes the sheet without calling the listener.
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            dismiss()
        }


        // Both listeners rebuild the label from both pickers, since a change to either one alters
        // the shown time.
        findViewById<NumberPickerView>(R.id.alarm_hour_npv)
            .setOnValueChangedListener { picker, oldVal, newVal ->
                findViewById<TextView>(R.id.start_tv).text = findViewById<NumberPickerView>(R.id.alarm_hour_npv).contentByCurrValue + ":" +
                        findViewById<NumberPickerView>(R.id.alarm_min_npv).contentByCurrValue
            }

        findViewById<NumberPickerView>(R.id.alarm_min_npv)
            .setOnValueChangedListener { picker, oldVal, newVal ->

                findViewById<TextView>(R.id.start_tv).text = findViewById<NumberPickerView>(R.id.alarm_hour_npv).contentByCurrValue + ":" +
                        findViewById<NumberPickerView>(R.id.alarm_min_npv).contentByCurrValue
            }


        // The submitted string is built the same way as the label, from the pickers' current
        // content.
        findViewById<TextView>(R.id.submit_tv).setOnClickListener {
            onClick.onSubmit(
                findViewById<NumberPickerView>(R.id.alarm_hour_npv).contentByCurrValue + ":" +
                        findViewById<NumberPickerView>(R.id.alarm_min_npv).contentByCurrValue
            )
            dismiss()
        }

    }


    /**
     * Read only in onCreate, so set it before the sheet is built.
     */
    fun setTitle(title: String): TimeSelectSinglePopup{
        mTitle = title
        return this
    }
    /**
     * onSubmit is the only callback; cancelling reports nothing to the listener.
     */
    interface OnTimeSelectListener{
        fun onSubmit(value: String)
    }
}
