/*
 * Shows a centred dialog with two number pickers for choosing a duration and reports the choice as
 * an integer through OnTimeSelectListener. The constructor parses the optional default value.
 * onCreate sets the picker ranges and initial positions from it, and the submit handler reads the
 * pickers back into one number. The clear icon calls onClear instead. setTitle must be called
 * before the popup is created, because onCreate reads the title only once.
 */
package com.jaldezo.model_base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import cn.carbswang.android.numberpickerview.library.NumberPickerView

import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.model_base.R

class OpenTimeSelectPopup(
    defaultValue: String?,
    context: Context,
    private val onClick: OnTimeSelectListener,
) :
    CenterPopupView(context) {

    var mTitle: String = ""
    private val mValue: String = "28:00"
    /**
     * defaultValue must be decimal integer text, or construction throws NumberFormatException. A
     * null value leaves the pickers at their layout defaults.
     */
    private val timeNumber: Int? = defaultValue?.let { Integer.parseInt(it) }
    var str: String = "分钟"
    override fun getImplLayoutId(): Int = R.layout.popup_open_time_select

    @SuppressLint("WrongViewCast")
    override fun onCreate() {
        super.onCreate()
        if (timeNumber != null) {
            findViewById<NumberPickerView>(R.id.alarm_hour_npv).maxValue = 59
            findViewById<NumberPickerView>(R.id.alarm_min_npv).maxValue = 1
            // For example, 90 sets the first picker to 29 and the second to 1, while 30 sets them
            // to 29 and 0. A default of 0 gives -1, which coerceIn lifts to 0.
            if (timeNumber>60){
                findViewById<NumberPickerView>(R.id.alarm_hour_npv).value = (timeNumber-60-1).coerceIn(0, 59)
                findViewById<NumberPickerView>(R.id.alarm_min_npv).value=1
            }else{
                findViewById<NumberPickerView>(R.id.alarm_hour_npv).value = (timeNumber-1).coerceIn(0, 59)
                findViewById<NumberPickerView>(R.id.alarm_min_npv).value=0
            }
        }
        findViewById<TextView>(R.id.popup_title).text = if (!TextUtils.isEmpty(mTitle)) mTitle else ""
        findViewById<ImageView>(R.id.clear_iv).setOnClickListener {
            onClick.onClear()
            dismiss()
        }

        findViewById<TextView>(R.id.submit_tv).setOnClickListener {
            // The result is the first picker's displayed content parsed as an integer, plus 60
            // when the second picker's content equals str. parseInt throws if that content is not
            // numeric.
            onClick.onSubmit(
                 if (str==findViewById<NumberPickerView>(R.id.alarm_min_npv).contentByCurrValue){
                     Integer.parseInt(findViewById<NumberPickerView>(R.id.alarm_hour_npv).contentByCurrValue)+60
                 } else
                Integer.parseInt(findViewById<NumberPickerView>(R.id.alarm_hour_npv).contentByCurrValue)
            )
            dismiss()
        }
    }

    fun setTitle(title: String): OpenTimeSelectPopup {
        mTitle = title
        return this
    }

    interface OnTimeSelectListener {
        fun onClear()

        fun onSubmit(value: Int)
    }
}
