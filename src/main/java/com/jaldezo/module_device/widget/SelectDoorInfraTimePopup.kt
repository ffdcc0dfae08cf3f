/*
 * Shows a bottom sheet with a wheel picker of seconds and passes the chosen entry to a confirm
 * callback. The type string picks the data: AlarmCapture offers 5, 10 or 15, and Detection offers
 * a consecutive range whose start depends on isFb001. Callers set the type, the default value and
 * isFb001 before onCreate, which finds the views, fills the picker once and wires the buttons.
 * Confirm sends the current content, minus a trailing '秒' or '°', with type code 1.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.widget.TextView

import cn.carbswang.android.numberpickerview.library.NumberPickerView

import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.module_device.R

class SelectDoorInfraTimePopup(context: Context) : BottomPopupView(context) {
    private var titleTv: TextView? = null
    private var cancelTv: TextView? = null
    private var confirmTv: TextView? = null
    private var npv: NumberPickerView? = null

    private var mOnPopupConfirmListener: OnPopupConfirmListener? = null

    /**
     * Holds a seconds value to preselect, not an index; it is read once in onCreate.
     */
    private var defaultIndex = 0

    private var mSetType = SetType.DETECTION

    var devType: String? = null

    /**
     * Chooses the Detection range: 15 to 60 when true and 3 to 60 otherwise. It only takes effect
     * if set before onCreate.
     */
    var isFb001: Boolean = false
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
        // Unknown types leave the picker unfilled and the title empty.
        val title = when (mSetType) {
            SetType.ALARMCAPTURE -> {
                deviceAlarmTimeData(defaultIndex)
                "抓拍时长"
            }

            SetType.DETECTION -> {
                createCloseDoorDelayTimeData(defaultIndex)
                "徘徊检测触发时间"
            }

            else -> ""
        }
        titleTv?.text = title
    }

    /**
     * Drops only a final '秒' or '°', so "30秒" gives "30"; other text and empty text come back as
     * they are.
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

        // Confirming does not close the popup; only cancel dismisses it.
        confirmTv?.setOnClickListener {
            val result: String? = npv?.contentByCurrValue?.trimLastIfChineseOrDegree()
            mOnPopupConfirmListener?.onClickConfirm(result, 1)
        }
    }

    fun setDefaultIndex(index: Int) {
        defaultIndex = index
    }
    fun setIsFb001(fb001: Boolean) {
        isFb001 = fb001
    }

    fun setSetType(type: String) {
        mSetType = type
    }

    /**
     * 徘徊检测触发时间（秒）
     */
    private fun createCloseDoorDelayTimeData(defaultValue: Int) {
        var index = 0

        if (isFb001) {
            // 46 entries start at 15 and count up by one to 60. A default of 20 matches at i = 5,
            // while 15 or anything outside 16..60 keeps index 0.
            val second = arrayOfNulls<String>(46)
            for (i in second.indices) {
                if (i == 0)
                    second[i] = "15"
                else {
                    second[i] = (second[i - 1]?.let { it.toInt() + 1 }).toString()

                    if (second[i - 1]?.let { defaultValue == it.toInt() + 1 } == true) {
                        index = i
                    }
                }
            }
            // mShownCount is set to 5 by reflection, the same in both branches; getDeclaredField
            // throws if the runtime class lacks that field.
            val mShownCountField = npv?.javaClass?.getDeclaredField("mShownCount")
            mShownCountField?.isAccessible = true
            mShownCountField?.set(npv, 5)

            npv?.setHintText("秒")
            npv?.setHintTextColor(ColorUtils.getColor(R.color.device_color_1D2129))
            npv?.setDisplayedValues(second)
            npv?.minValue = 0
            npv?.maxValue = second.size - 1
            npv?.wrapSelectorWheel = true
            npv?.value = index
        } else {
            // 58 entries run from 3 to 60. A default of 10 selects index 7, while 3 or a value
            // outside 4..60 stays at index 0.
            val second = arrayOfNulls<String>(58)
            for (i in second.indices) {
                if (i == 0)
                    second[i] = "3"
                else {
                    second[i] = (second[i - 1]?.let { it.toInt() + 1 }).toString()

                    if (second[i - 1]?.let { defaultValue == it.toInt() + 1 } == true) {
                        index = i
                    }
                }
            }
            val mShownCountField = npv?.javaClass?.getDeclaredField("mShownCount")
            mShownCountField?.isAccessible = true
            mShownCountField?.set(npv, 5)

            npv?.setHintText("秒")
            npv?.setHintTextColor(ColorUtils.getColor(R.color.device_color_1D2129))
            npv?.setDisplayedValues(second)
            npv?.minValue = 0
            npv?.maxValue = second.size - 1
            npv?.wrapSelectorWheel = true
            npv?.value = index
        }


    }

    private fun deviceAlarmTimeData(defaultValue: Int) {
        val second = arrayOf("5", "10", "15")
        // Only 5, 10 and 15 map to their own positions; any other value preselects "15" at index
        // 2.
        val index = when (defaultValue) {
            5 -> { 0 }
            10 -> { 1 }
            15 -> { 2 }

            else -> { 2 }
        }

        // Unlike the Detection ranges, this list leaves mShownCount unchanged.
        npv?.setHintText("秒")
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
            const val ALARMCAPTURE = "AlarmCapture"

        }
    }

    interface OnPopupConfirmListener {
        fun onClickConfirm(result: String?, type: Int)
    }

    fun setOnDialogConfirmListener(onPopupConfirmListener: OnPopupConfirmListener?) {
        mOnPopupConfirmListener = onPopupConfirmListener
    }
}
