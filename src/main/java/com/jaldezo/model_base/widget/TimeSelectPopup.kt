/*
 * Shows a centered dialog with one hour/minute picker pair, optionally preset from an
 * "hour:minute" string. It reports either the picked time through onSubmit or a clear action
 * through onClear, and dismisses itself after either one.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.model_base.R

class TimeSelectPopup(defaultValue: String?, context: Context, click: OnTimeSelectListener) :
    CenterPopupView(context) {

    var mTitle: String = ""
    private val mValue: String? = defaultValue
    private val onClick: OnTimeSelectListener = click

    override fun getImplLayoutId(): Int {
        return R.layout.popup_time_select
    }

    override fun onCreate() {
        super.onCreate()

        // A null preset leaves the pickers untouched; otherwise "7:45" sets them to 7 and 45, and
        // a string without ":" throws on the second index.
        val splitValue = mValue?.split(":")

        if(splitValue != null){
            findViewById<NumberPickerView>(R.id.alarm_hour_npv).maxValue = 23
            findViewById<NumberPickerView>(R.id.alarm_min_npv).maxValue = 59

            findViewById<NumberPickerView>(R.id.alarm_hour_npv).value =splitValue[0].toInt()
            findViewById<NumberPickerView>(R.id.alarm_min_npv).value =splitValue[1].toInt()
        }
        findViewById<TextView>(R.id.popup_title).setText(if(TextUtils.isEmpty(mTitle)){""}else{mTitle})


        // Clearing reports no time, only onClear, and then closes the dialog.
        findViewById<ImageView>(R.id.clear_iv).setOnClickListener {
            onClick.onClear()
            dismiss()
        }

        // The submitted string joins the hour and minute pickers' current content with ":".
        findViewById<TextView>(R.id.submit_tv).setOnClickListener {
            onClick.onSubmit(
                findViewById<NumberPickerView>(R.id.alarm_hour_npv).contentByCurrValue + ":" +
                        findViewById<NumberPickerView>(R.id.alarm_min_npv).contentByCurrValue
            )
            dismiss()
        }

    }

    /**
     * Read only in onCreate, so it must be set before the dialog is built.
     */
    fun setTitle(title: String): TimeSelectPopup{
        mTitle = title
        return this
    }
    interface OnTimeSelectListener{
        fun onSubmit(value: String)
        fun onClear()
    }
}
