/*
 * Shows a bottom sheet with a wheel picker of gear numbers 1 to 200 and passes the chosen number
 * to a confirm callback. Callers set the type and default value before onCreate, which finds the
 * views, fills the picker and wires the buttons, in that order. Confirm sends the picker's current
 * content with type code 1.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.widget.TextView

import cn.carbswang.android.numberpickerview.library.NumberPickerView

import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.module_device.R

class SelectBlueThGearPositionPopup(context: Context) : BottomPopupView(context) {
    private var titleTv: TextView? = null
    private var cancelTv: TextView? = null
    private var confirmTv: TextView? = null
    private var npv: NumberPickerView? = null

    private var mOnPopupConfirmListener: OnPopupConfirmListener? = null

    /**
     * Holds a gear value, not a picker index; it is matched against the entries and is read only
     * once, in onCreate.
     */
    private var defaultIndex = 0

    private var mSetType = SetType.DETECTION

    var devType: String? = null


    override fun getImplLayoutId(): Int {
        return R.layout.device_popup_select_door_param
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        initData()
        initListener()
    }

    private fun initView() {
        cancelTv = findViewById(R.id.cancel_tv)
        confirmTv = findViewById(R.id.finish_tv)
        npv = findViewById(R.id.npv)
        titleTv = findViewById(R.id.title_tv)
    }

    private fun initData() {
        // Only the Detection type fills the picker; any other type leaves it unconfigured and the
        // title empty.
        val title = when (mSetType) {
            SetType.DETECTION -> {
                createCloseDoorDelayTimeData(defaultIndex)
                "遥感开门时间间隔"
            }

            else -> ""
        }
        titleTv?.text = title
    }

    /**
     * Strips one trailing '秒' or '°', so "30秒" becomes "30"; other text and empty text come back
     * unchanged.
     */
    fun String.trimLastIfChineseOrDegree(): String {
        if (this.isEmpty()) return this
        val lastChar = this.last()
        return if (lastChar == '秒' || lastChar == '°') {
            this.dropLast(1)
        } else {
            this
        }
    }

    private fun initListener() {
        cancelTv?.setOnClickListener {
            dismiss()
        }

        // Confirm reports the value but leaves the popup open; only cancel dismisses it here.
        confirmTv?.setOnClickListener {
            val result: String? =
                npv?.contentByCurrValue?.trimLastIfChineseOrDegree()
            mOnPopupConfirmListener?.onClickConfirm(
                result,
                1
            )
        }
    }

    fun setDefaultIndex(index: Int) {
        defaultIndex = index
    }

    fun setSetType(type: String) {
        mSetType = type
    }

    /**
     * 遥感开门时间间隔档位
     */
    private fun createCloseDoorDelayTimeData(defaultValue: Int) {
        var index = 0

        val second = arrayOfNulls<String>(200)
        for (i in second.indices) {
            if (i == 0)
                second[i] = "1"
            else {
                // Each entry is the previous one plus one, so entry i holds i+1, giving "1" to
                // "200".
                second[i] = (second[i - 1]?.toIntOrNull()?.plus(1) ?: 1).toString()

                // Selects the entry equal to defaultValue: 7 matches at i = 6, which shows "7"; 1
                // or any value outside 1..200 leaves index 0.
                if (second[i - 1]?.let { defaultValue == it.toInt() + 1 } == true) {
                    index = i
                }
            }
        }
        // Sets the private mShownCount field to 5 by reflection; getDeclaredField throws if the
        // picker's runtime class does not declare it.
        val mShownCountField = npv?.javaClass?.getDeclaredField("mShownCount")
        mShownCountField?.isAccessible = true
        mShownCountField?.set(npv, 5)
        npv?.setHintText("档")
        npv?.setHintTextColor(ColorUtils.getColor(R.color.device_color_1D2129))
        npv?.setDisplayedValues(second)
        npv?.minValue = 0
        npv?.maxValue = second.size - 1
        npv?.wrapSelectorWheel = true
        npv?.value = index
    }

    interface SetType {
        companion object {
            const val DETECTION = "Detection"

        }
    }

    interface OnPopupConfirmListener {
        fun onClickConfirm(result: String?, type: Int)
    }

    fun setOnDialogConfirmListener(onPopupConfirmListener: OnPopupConfirmListener?) {
        mOnPopupConfirmListener = onPopupConfirmListener
    }
}
