/*
 * Shows a bottom sheet with two hour/minute picker pairs for a start time and an end time, each
 * optionally preset from an "hour:minute" string. Both chosen times go to
 * OnTimeSelectListener.onSubmit as "hour:minute" strings. The builder-style setters must run
 * before onCreate, which reads the title, the next-day flag and the type once. Every picker change
 * rewrites the matching label and re-runs isNextDay, which shows a "next day" marker whenever the
 * end is not after the start.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.google.android.material.internal.ViewUtils
import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.model_base.R

class TimeSelectDoublePopup(defaultValue: String?, endValue: String?, context: Context, click: OnTimeSelectListener) :
    BottomPopupView(context) {

    /**
     * Read only in onCreate, so setTitle must be called before the popup is built.
     */
    var mTitle: String = ""
    private val mValue: String? = defaultValue
    private val eValue: String? = endValue
    private val onClick: OnTimeSelectListener = click


    /**
     * Read only in onCreate; 1 hides the end-time widgets, and any other value leaves both picker
     * pairs shown.
     */
    private var typeT = 0

    /**
     * Gates both next-day checks and the marker's initial visibility; when false the marker stays
     * hidden and the checks return at once.
     */
    var isShowNext: Boolean = true
    override fun getImplLayoutId(): Int {
        return R.layout.popup_time_select_double
    }

    override fun onCreate() {
        super.onCreate()

        // Each value is expected as "hour:minute". For example, "22:05" splits to ["22","05"] and
        // sets the pickers to 22 and 5. A null value leaves that pair unset, and a string without
        // ":" or with non-numeric parts throws on the index or on toInt.
        val splitValue = mValue?.split(":")
        val splitEValue = eValue?.split(":")

        if(splitValue != null){
            // The 0–23 and 0–59 ranges are set before the parsed values are assigned to the
            // pickers.
            findViewById<NumberPickerView>(R.id.alarm_hour_npv).maxValue = 23
            findViewById<NumberPickerView>(R.id.alarm_min_npv).maxValue = 59

            findViewById<NumberPickerView>(R.id.alarm_hour_npv).value =splitValue[0].toInt()
            findViewById<NumberPickerView>(R.id.alarm_min_npv).value =splitValue[1].toInt()

            // The label starts as the raw preset string, while later changes show picker content
            // joined by ":".
            findViewById<TextView>(R.id.start_tv).text =mValue
        }
        if(splitEValue != null){
            findViewById<NumberPickerView>(R.id.e_alarm_hour_npv).maxValue = 23
            findViewById<NumberPickerView>(R.id.e_alarm_min_npv).maxValue = 59

            findViewById<NumberPickerView>(R.id.e_alarm_hour_npv).value =splitEValue[0].toInt()
            findViewById<NumberPickerView>(R.id.e_alarm_min_npv).value =splitEValue[1].toInt()

            findViewById<TextView>(R.id.end_tv).text =eValue
        }
        findViewById<TextView>(R.id.popup_title).setText(if(TextUtils.isEmpty(mTitle)){""}else{mTitle})

        findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            dismiss()
        }

        // This first state comes from the flag alone; the comparison just below overrides it when
        // both presets exist.
        findViewById<TextView>(R.id.tvNextDay).visibility = if(isShowNext) View.VISIBLE else View.GONE

        if (splitValue != null && splitEValue != null) {
            isNextDayValue(splitValue[0].toInt(),splitEValue[0].toInt(),splitValue[1].toInt(),splitEValue[1].toInt())
        }

        // All four listeners follow one pattern: recompute the marker from all four pickers, then
        // rebuild only the label of the pair that moved.
        findViewById<NumberPickerView>(R.id.alarm_hour_npv)
            .setOnValueChangedListener { picker, oldVal, newVal ->
                isNextDay()

                findViewById<TextView>(R.id.start_tv).text = findViewById<NumberPickerView>(R.id.alarm_hour_npv).contentByCurrValue + ":" +
                        findViewById<NumberPickerView>(R.id.alarm_min_npv).contentByCurrValue
            }

        findViewById<NumberPickerView>(R.id.alarm_min_npv)
            .setOnValueChangedListener { picker, oldVal, newVal ->
                isNextDay()
                findViewById<TextView>(R.id.start_tv).text = findViewById<NumberPickerView>(R.id.alarm_hour_npv).contentByCurrValue + ":" +
                        findViewById<NumberPickerView>(R.id.alarm_min_npv).contentByCurrValue
            }

        findViewById<NumberPickerView>(R.id.e_alarm_hour_npv)
            .setOnValueChangedListener { picker, oldVal, newVal ->
                isNextDay()
                findViewById<TextView>(R.id.end_tv).text = findViewById<NumberPickerView>(R.id.e_alarm_hour_npv).contentByCurrValue + ":" +
                        findViewById<NumberPickerView>(R.id.e_alarm_min_npv).contentByCurrValue
            }

        findViewById<NumberPickerView>(R.id.e_alarm_min_npv)
            .setOnValueChangedListener { picker, oldVal, newVal ->
                isNextDay()
                findViewById<TextView>(R.id.end_tv).text = findViewById<NumberPickerView>(R.id.e_alarm_hour_npv).contentByCurrValue + ":" +
                        findViewById<NumberPickerView>(R.id.e_alarm_min_npv).contentByCurrValue
            }

        // Type 1: only the start time is picked, so the end-time widgets are hidden
        if(typeT == 1){
            findViewById<NumberPickerView>(R.id.e_alarm_hour_npv).visibility = View.GONE
            findViewById<NumberPickerView>(R.id.e_alarm_min_npv).visibility = View.GONE
            findViewById<TextView>(R.id.tvNextDay).visibility = View.GONE

            findViewById<TextView>(R.id.end_show_tv).visibility = View.GONE
            findViewById<TextView>(R.id.end_tv).visibility = View.GONE
            // The divider keeps its space but is hidden, and it is re-anchored to the parent's end
            // with a 16dp end margin in place of its start constraint.
            val lineParams = findViewById<View>(R.id.line_view1).layoutParams as ConstraintLayout.LayoutParams
            findViewById<View>(R.id.line_view1).visibility = View.INVISIBLE
            lineParams.startToStart = ConstraintLayout.LayoutParams.UNSET
            lineParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            lineParams.setMarginEnd(ViewUtils.dpToPx(context,16).toInt())
        }


        // The end string is always read from the end pickers, including in type 1 where they are
        // hidden.
        findViewById<TextView>(R.id.submit_tv).setOnClickListener {
            onClick.onSubmit(
                    findViewById<NumberPickerView>(R.id.alarm_hour_npv).contentByCurrValue + ":" +
                    findViewById<NumberPickerView>(R.id.alarm_min_npv).contentByCurrValue,
                    findViewById<NumberPickerView>(R.id.e_alarm_hour_npv).contentByCurrValue + ":" +
                            findViewById<NumberPickerView>(R.id.e_alarm_min_npv).contentByCurrValue,
            )
            dismiss()
        }

    }

    // Shows the "next day" marker when the end time is not after the start time
    fun isNextDayValue(startHour: Int, endHour: Int, startMinute: Int, endMinute: Int) {
        // With the marker disabled, no comparison runs and the visibility set in onCreate stays.
        if(!isShowNext){
            return;
        }
        // Equal times count as next day. Start 08:30 and end 08:30 show the marker, as does 22:00
        // to 06:30, while 08:30 to 09:00 hides it.
        if (endHour < startHour || (endHour == startHour && endMinute <= startMinute)) {
            findViewById<TextView>(R.id.tvNextDay).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvNextDay).visibility = View.GONE
        }
    }

    /**
     * Same rule as isNextDayValue, but it reads the current content of the four pickers, so each
     * picker's content must parse as an integer.
     */
    fun isNextDay(){
        if(!isShowNext){
            return;
        }
        val startHour : Int = findViewById<NumberPickerView>(R.id.alarm_hour_npv).contentByCurrValue.toInt()
        val endHour : Int = findViewById<NumberPickerView>(R.id.e_alarm_hour_npv).contentByCurrValue.toInt()
        val startMinute : Int= findViewById<NumberPickerView>(R.id.alarm_min_npv).contentByCurrValue.toInt()
        val endMinute : Int = findViewById<NumberPickerView>(R.id.e_alarm_min_npv).contentByCurrValue.toInt()

        if (endHour < startHour || (endHour == startHour && endMinute <= startMinute)) {
            findViewById<TextView>(R.id.tvNextDay).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvNextDay).visibility = View.GONE
        }

    }


    fun setTitle(title: String): TimeSelectDoublePopup{
        mTitle = title
        return this
    }

    fun setShowNextDay(show: Boolean): TimeSelectDoublePopup{
        this.isShowNext = show
        return this
    }

    fun setType(type: Int): TimeSelectDoublePopup{
        this.typeT = type
        return this
    }
    /**
     * Receives start and end as "hour:minute" strings built from picker content; the popup
     * dismisses itself right after.
     */
    interface OnTimeSelectListener{
        fun onSubmit(value: String,endvalue: String)
    }
}
