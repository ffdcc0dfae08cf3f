/*
 * Bottom sheet with a five-entry wheel picker that preselects an entry from the text passed in.
 * Confirm reports the chosen entry's text, and cancel reports a clear. All setup runs in onCreate,
 * so setTitle must be called before the popup is created for its title to show.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.module_device.R

class DeviceIntensityPopup(defaultValue : String?, context: Context, click : OnTimeSelectListener) : BottomPopupView(context){
    private val onClick = click
    private val mValue  = defaultValue
    var mTitle = ""
    /**
     * Picker entries in display order; the picker's value is an index into this array.
     */
    val valueList = arrayOf("较远", "远", "中", "近", "最近")

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ll_remote_sensing_intensity
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<NumberPickerView>(R.id.npv_remote_sensing_intensity)?.displayedValues = valueList
        findViewById<NumberPickerView>(R.id.npv_remote_sensing_intensity)?.minValue = 0
        findViewById<NumberPickerView>(R.id.npv_remote_sensing_intensity)?.maxValue = valueList.size - 1
        findViewById<NumberPickerView>(R.id.npv_remote_sensing_intensity)?.wrapSelectorWheel = false
        findViewById<TextView>(R.id.title_tv).text = "遥感强度"
        // Blank or unknown text falls back to the middle entry: 5 / 2 = index 2.
        if (mValue.isNullOrBlank()) {
            findViewById<NumberPickerView>(R.id.npv_remote_sensing_intensity).value = valueList.size / 2
        }else{
            val index = findStringIndex(valueList, mValue)
            if (index in 0..< valueList.size) {
                // 找到了mValue，设置选中
                findViewById<NumberPickerView>(R.id.npv_remote_sensing_intensity).value = index
            } else {
                // 未找到mValue，使用默认值
                // 例如，选择中间的值作为默认值
                findViewById<NumberPickerView>(R.id.npv_remote_sensing_intensity).value = valueList.size / 2
            }
        }
        // A non-empty mTitle replaces the default title set a few lines above.
        if(!TextUtils.isEmpty(mTitle)){
            findViewById<TextView>(R.id.title_tv).text = mTitle
        }
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            // Cancel reports onClear rather than a value, then closes.
            onClick.onClear()
            dismiss()
        }
        findViewById<TextView>(R.id.confirm_tv).setOnClickListener {
            // Sends the displayed text at the current index, not the index itself.
            onClick.onSubmit(findViewById<NumberPickerView>(R.id.npv_remote_sensing_intensity)
                .getContentByCurrValue()
                .toString())
            dismiss()
        }
    }

    fun setTitle(title: String): DeviceIntensityPopup {
        mTitle = title
        return this
    }

    /**
     * Returns -1 when target is absent, which the range check in onCreate treats as not found.
     */
    fun findStringIndex(arr: Array<String>, target: String): Int {
        return arr.indexOf(target)
    }

    interface OnTimeSelectListener {
        fun onSubmit(value: String)
        fun onClear()
    }

}
