/*
 * Centered dialog with five radio options that preselects the option matching defaultValue and
 * returns the chosen text on submit. type holds the current choice: it starts as defaultValue, the
 * radio group's listener overwrites it, and submit reads it.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.text.TextUtils
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.module_device.R

class DialogBluStrengthPop(context: Context, private val defaultValue: String,val listener: OnSelectListener) : CenterPopupView(context) {
    var type = defaultValue
    val valueList = arrayOf("较远", "远", "中", "近", "最近")

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_blu_strength_pop
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            // An empty type sends the first entry. A non-empty defaultValue that matches no entry
            // is passed back unchanged.
            listener.onSelect(if(TextUtils.isEmpty(type) ) valueList[0] else type)
            dismiss()
        }

        // initData checks a radio button before initView adds the listener, so preselection leaves
        // type equal to defaultValue.
        initData()

        initView()
    }

    private fun initView() {
        findViewById<RadioGroup>(R.id.strength_rg).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.far_away_rb -> {
                    type = valueList[0]
                }
                R.id.far_rb -> {
                    type = valueList[1]

                }
                R.id.secondary_rb -> {
                    type = valueList[2]

                }
                R.id.near_rb -> {
                    type = valueList[3]

                }
                R.id.recently_rb -> {
                    type = valueList[4]

                }
            }
        }
    }

    private fun initData() {

        // A defaultValue outside valueList checks no radio button.
        when(defaultValue){
            valueList[0] ->{
                findViewById<RadioButton>(R.id.far_away_rb).isChecked = true

            }
            valueList[1] ->{
                findViewById<RadioButton>(R.id.far_rb).isChecked = true
            }
            valueList[2] ->{
                findViewById<RadioButton>(R.id.secondary_rb).isChecked = true

            }
            valueList[3] ->{
                findViewById<RadioButton>(R.id.near_rb).isChecked = true
            }
            valueList[4] ->{
                findViewById<RadioButton>(R.id.recently_rb).isChecked = true
            }
        }

    }

    interface OnSelectListener {
        fun onSelect(typeText: String)
    }



}
