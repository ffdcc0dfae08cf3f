/*
 * Shows a bottom popup with one wheel of string choices, "3" to "14" by default, plus a unit label
 * and an optional description line. The setters for title, list, unit and description only store
 * fields, which onInitContentView reads when it builds the views. They therefore have to be called
 * before that point. Only setDefaultSelect also moves a wheel that already exists. On confirm, the
 * selected string goes to the registered OnCallBack.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.module_device.R

class HumanPickerPopup(context: Context) : BaseCustomBottomPopup(context) {

    private var onCallBack: OnCallBack? = null

    // 控件
    private lateinit var mFirstPicker: NumberPickerView
    private lateinit var textView1: TextView
    private lateinit var textViewDesc: TextView

    // 默认数据列表 (3 到 14 的字符串)
    private var fullDataList: List<String> = (3..14).map { it.toString() }

    // 当前数据，默认 14
    private var currentData: Int = 14

    // 默认标题
    private var title: String = BaseApplication.instance.getString(R.string.human_light_radar_setting_title_single_delay_time)
    private var unitText: String = context.getString(R.string.title_second)
    private var descText: String = ""

    override fun getPopupTitle(): String {
        return title
    }

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_human_picker
    }

    override fun onInitContentView(contentView: View) {
        // 【关键】初始化控件
        mFirstPicker = contentView.findViewById(R.id.picker_first)
        textView1 = contentView.findViewById(R.id.textView1)
        textViewDesc = contentView.findViewById(R.id.tv_desc)

        // The wheel is first reset to index 0 with the current list and then moved to currentData;
        // the default 14 lands on index 11, the last entry.
        initWheelSettings()
        updateWheelPosition(currentData)
    }

    private fun initWheelSettings() {
        // 设置显示文本
        textView1.text = unitText
        if (descText.isNotEmpty()) {
            textViewDesc.visibility = View.VISIBLE
            textViewDesc.text = descText
        } else {
            textViewDesc.visibility = View.GONE
        }

        // 【关键】赋值数据给滚轮
        mFirstPicker.displayedValues = fullDataList.toTypedArray()
        // Picker values are indices into fullDataList, from 0 to size - 1, so the default 12
        // entries give the range 0..11.
        mFirstPicker.minValue = 0
        mFirstPicker.maxValue = fullDataList.size - 1
        mFirstPicker.value = 0
    }

    fun setDefaultSelect(value: String): HumanPickerPopup{
        // A non-numeric value becomes 0; the default list has no "0", so the wheel falls back to
        // index 0, which shows "3".
        val intValue = value.toIntOrNull() ?: 0
        this.currentData = intValue
        // Before onInitContentView the picker is not yet assigned, so the value is only stored
        // here and applied there.
        if (::mFirstPicker.isInitialized){
            updateWheelPosition(intValue)
        }
        return this
    }

    // 更新滚轮位置 (接收 Int 类型)
    private fun updateWheelPosition(content: Int) {
        // Matching is by exact string, so a list entry such as "05" would not match 5 and the
        // wheel would fall back to index 0.
        val idx = fullDataList.indexOf(content.toString())

        // 如果找到了就选中对应的，否则默认选中第 0 个
        if (idx != -1) {
            mFirstPicker.value = idx
        } else {
            mFirstPicker.value = 0
        }
    }

    fun setDataList(dataList: List<String>) {
        fullDataList = dataList
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setUnitText(unitText: String) {
        this.unitText = unitText
    }

    fun setDescText(descText: String) {
        this.descText = descText
    }

    override fun onConfirmClick(): Boolean {
        // 获取当前选中的 String 类型内容 (如 "14") 传给接口
        onCallBack?.confirm(mFirstPicker.contentByCurrValue)

        return true
    }

    fun setCallBack(onCallBack: OnCallBack): HumanPickerPopup {
        this.onCallBack = onCallBack
        return this
    }

    interface OnCallBack {
        // 回调选中的 String 内容
        fun confirm(content: String)
    }
}
