/*
 * Shows a bottom popup where the user edits an installation height and gets the typed text back
 * through a listener. onCreate binds views from the prevent_fall_popup layout, fills the height
 * field from installationHeight and wires the buttons, so installationHeight and the listener must
 * be set before the popup is shown. Confirm reads the field text and passes it to
 * OnPopupConfirmListener with type 8, while cancel dismisses the popup. Each create*Data helper
 * builds a labelled list for the NumberPickerView and maps a stored device value to a starting
 * index. Most of them pick between two ranges by capabilityBean's isSupportOpenDoor, which counts
 * as false when capabilityBean is null.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar

import cn.carbswang.android.numberpickerview.library.NumberPickerView

import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.capability.Capability
import com.jaldezo.module_device.R

class PreventFallHeightPop(context: Context) :
    BottomPopupView(context) {

    private var npv: NumberPickerView? = null
    private var titleTv: TextView? = null
    private var cancelTv: TextView? = null
    private var confirmTv: TextView? = null
    private var seekBarH: AppCompatSeekBar? = null
    private var seekBarValue = "1"
    /**
     * heightEt and et_height are bound to the same view id, so both refer to the one height field;
     * only heightEt is read on confirm.
     */
    var heightEt: EditText? = null
    var et_height: TextView? = null
    private var mOnPopupConfirmListener: OnPopupConfirmListener? = null

    private var defaultIndex = 0
    /**
     * When this is null, every capability check below falls back to the non-open-door ranges.
     */
    var capabilityBean: Capability? = null
    var sensorNumber : Int? = 1
    /**
     * Copied into the height field once, in initData; changing it after onCreate does not change
     * the shown text.
     */
    var installationHeight: String = ""

    interface OnPopupConfirmListener {
        fun onClickConfirm(result: String,type : Int)
    }

    /**
     * Keys for the kind of setting; in this class only OPEN_ANGLE is compared, in
     * createLeftAndRightData.
     */
    interface SetType {
        companion object {
            const val OPEN_DOOR_MODE = "open_door_MODE"

            const val OPEN_DOOR_SPEED = "open_door_speed"
            const val OPEN_DOOR_ANGLE = "open_door_angle"
            const val OPEN_DOOR_LEFT_ANGLE = "open_door_left_angle"
            const val OPEN_DOOR_RIGHT_ANGLE = "open_door_right_angle"
            const val CLOSE_DOOR_SPEED = "close_door_speed"
            const val CLOSE_DOOR_DELAY_TIME = "close_door_delay_time"
            const val SENSOR_ALARM_TIME = "sensor_alarm_time"
            const val OPEN_ANGLE = "open_angle"
            const val CLOSE_DOOR_POWER = "close_door_power"
        }
    }

    /**
     * Read only by createLeftAndRightData, to choose the signed-angle range.
     */
    private var mSetType: String = SetType.OPEN_DOOR_SPEED

    override fun getImplLayoutId(): Int {
        return R.layout.prevent_fall_popup
    }

    /**
     * The order matters because initData and initListener use views that initView looks up.
     */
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
        seekBarH = findViewById(R.id.seek_bar)
        heightEt = findViewById(R.id.et_height)
        et_height = findViewById(R.id.et_height)
    }

    private fun initData() {
        heightEt!!.setText(installationHeight)
    }

    /**
     * True when the last char is in the CJK ideograph block or the string ends in a degree sign;
     * digits are not checked, and an empty string gives false.
     */
    fun String.isLastCharChineseOrDigit(): Boolean {
        if (this.isEmpty()) return false

        val lastChar = this.last()

        // 判断是否为中文字符，范围是\u4E00到\u9FFF
        val isChinese = lastChar in '\u4E00'..'\u9FFF'

        // 或者是否以"°"结尾
        val isDegree = this.endsWith("°")

        return isChinese || isDegree
    }

    /**
     * Only a trailing 秒 or degree sign is removed, so "30秒" becomes "30" and "72°" becomes "72";
     * other text comes back unchanged.
     */
    fun String.trimLastIfChineseOrDegree(): String {
        if (this.isEmpty()) return this

        val lastChar = this.last()

        // 判断最后一个字符是否为"秒"字或"°"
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

        // The popup stays open after confirm. The listener gets the raw field text, with no
        // trimming or validation, and the fixed type 8.
        confirmTv?.setOnClickListener {
            val value = heightEt!!.text.toString()
            KLog.d("value",value)
            if (mOnPopupConfirmListener != null) {
                mOnPopupConfirmListener?.let {
                    mOnPopupConfirmListener?.onClickConfirm(value,8)
                }
            }
        }
    }


    fun setSetType(type: String) {
        mSetType = type
    }

    fun setDefaultIndex(index: Int) {
        defaultIndex = index
    }

    /**
     * A stored value of 1 selects index 0 and 2 selects index 1; any other value falls back to
     * index 0.
     */
    private fun createOpenDoorModeData(defaultValue: Int) {
        val strings = arrayOf("单开", "双开")
        val defaultIndex = when(defaultValue){
            1 -> 0
            2 -> 1
            else -> 0
        }
        npv?.hintText = ""
        npv?.displayedValues = strings
        npv?.minValue = 0
        npv?.maxValue = strings.size - 1
        npv?.wrapSelectorWheel = true
        npv?.value = defaultIndex
    }

    /**
     * With open-door support the value is bucketed: up to 4 is low, up to 8 is middle and anything
     * above is high, so 6 gives index 1. Otherwise the list runs from "4" to "15", and a stored 7
     * gives index 3 (i = 6, minus 3). Values that match nothing keep index 0.
     */
    private fun createOpenDoorSpeedData(defaultValue: Int) {
        var strings: Array<String>? = null
        var defaultIndex = 0
        if (capabilityBean?.isSupportOpenDoor() ?: false){
            strings = arrayOf("低", "中", "高")
            defaultIndex = when{
                defaultValue <= 4 -> 0
                defaultValue <= 8 -> 1
                else -> 2
            }
        }else{
            strings = Array(12){""}
            for (i in 3 until 15) {
                val index = i - 3
                strings[index] = ((i + 1).toString())
                if (defaultValue == i + 1){
                    defaultIndex = index
                }
            }
        }
        npv?.displayedValues = strings
        npv?.minValue = 0
        npv?.maxValue = strings.size - 1
        npv?.wrapSelectorWheel = true
        npv?.value = defaultIndex
    }

    /**
     * Builds the same lists and the same index mapping as createOpenDoorSpeedData.
     */
    private fun createCloseDoorSpeedData(defaultValue: Int) {

        var strings = emptyArray<String>()
        var defaultIndex = 0
        if (capabilityBean?.isSupportOpenDoor() ?: false){
            strings = arrayOf("低", "中", "高")
            defaultIndex = when{
                defaultValue <= 4 -> 0
                defaultValue <= 8 -> 1
                else -> 2
            }
        }else{
            strings = Array(12){""}
            for (i in 3 until 15) {
                val index = i - 3
                strings[index] = ((i + 1).toString())
                if (defaultValue == i + 1){
                    defaultIndex = index
                }
            }
        }

        npv?.displayedValues = strings
        npv?.minValue = 0
        npv?.maxValue = strings.size - 1
        npv?.wrapSelectorWheel = true
        npv?.value = defaultIndex
    }

    /**
     * Supported devices get 90, 100 and 110, and others get 72, 77, 82 and 87, each entry built
     * from the one before. A stored 100 gives index 1 and no match gives 0. The degree sign is
     * added to the labels only after matching.
     */
    private fun createOpenDoorAngleData(defaultValue: Int) {
        val strings: Array<String>
        var defaultIndex = 0
        if (capabilityBean?.isSupportOpenDoor() ?: false){
            strings = Array(3){""}
            for (i in 0..2) {
                strings[i] = if (i == 0) {
                    "90"
                } else {
                    (strings[i - 1].toInt() + 10).toString()
                }
                if (defaultValue == strings[i].toInt()){
                    defaultIndex = i
                }
            }
        }else{
            strings = Array(4){""}
            for (i in 0..3) {
                strings[i] = if (i == 0) {
                    "72"
                } else {
                    (strings[i - 1].toInt() + 5).toString()
                }
                if (defaultValue == strings[i].toInt()){
                    defaultIndex = i
                }
            }
        }

        val displayValues = strings.map { it + "°" }.toTypedArray()
        npv?.displayedValues = displayValues
        npv?.minValue = 0
        npv?.maxValue = displayValues.size - 1
        npv?.wrapSelectorWheel = true
        npv?.value = defaultIndex
    }

    /**
     * Supported devices list 1 to 30 seconds, with index 4 ("5") as the fallback. Others list 2,
     * 4, ... 30 with fallback 0, so a stored 10 gives index 4 there.
     */
    private fun createCloseDoorDelayTimeData(defaultValue: Int) {
        val strings: Array<String>
        var defaultIndex = 0
        if (capabilityBean?.isSupportOpenDoor() ?: false){
            strings = Array(30){""}
            defaultIndex = 4
            for (i in 0 until 30) {
                if (defaultValue == i+1){
                    defaultIndex = i
                }
                strings[i] = (i + 1).toString()
            }
        }else{
            strings = Array(15){""}
            for (i in 0 until 15) {
                strings[i] = if (i == 0) {
                    "2"
                } else {
                    (strings[i - 1].toInt() + 2).toString()
                }
                if (defaultValue == strings[i].toInt()){
                    defaultIndex = i
                }
            }
        }
        val displayValues = strings.map { it + "秒" }.toTypedArray()
        npv?.displayedValues = displayValues
        npv?.minValue = 0
        npv?.maxValue = displayValues.size - 1
        npv?.wrapSelectorWheel = true
        npv?.value = defaultIndex
    }

    /**
     * Lists 1 to 120 seconds, so a stored 60 lands at index 59; values outside that range leave
     * index 0.
     */
    private fun createSelectAlarmTimeData(defaultValue: Int) {
        val strings = Array(120){""}
        var index = 0
        for (i in 0 until 120) {
            strings[i] = if (i == 0) {
                "1"
            } else {
                (strings[i - 1].toInt() + 1).toString()
            }
            if (defaultValue == strings[i].toInt()){
                index = i
            }
        }
        val displayValues = strings.map { it + "秒" }.toTypedArray()
        npv?.displayedValues = displayValues
        npv?.minValue = 0
        npv?.maxValue = displayValues.size - 1
        npv?.wrapSelectorWheel = true
        npv?.value = index
    }

    /**
     * Unlike the other builders, this one uses defaultValue directly as the picker index, so it
     * must be 0 to 3.
     */
    private fun createCloseDoorPowerData(defaultValue: Int) {
        val strings = Array(4){""}
        for (i in 0..3) {
            when(i){
                0 -> strings[0] = "减速一档"
                1 -> strings[1] = "减速二档"
                2 -> strings[2] = "减速三档"
                3 -> strings[3] = "减速关闭"
            }
        }
        npv?.hintText = "°"
        npv?.displayedValues = strings
        npv?.minValue = 0
        npv?.maxValue = strings.size - 1
        npv?.wrapSelectorWheel = true
        npv?.value = defaultValue
    }


    private fun createLeftAndRightData(defaultValue: Int) {
        val strings: Array<String>
        var defaultIndex = 0
        // The signed range is used only when the type is OPEN_ANGLE and the device supports
        // open-door; in every other case the list runs from 67 to 187 in steps of 5.
        if (mSetType == SetType.OPEN_ANGLE && (capabilityBean?.isSupportOpenDoor() ?: false)){
            strings = Array(41){""}
            defaultIndex = 20
            // values above 200 encode negative angles
            var start = defaultValue
            // For example, 205 becomes -5, which matches at left = -5 and gives index 15; if
            // nothing matches, index 20 ("0") stays.
            if (start>200){
                start -= 200
                start = -start
            }
            var left = -20

            for (i in 0..40) {
                if (left == start){
                    defaultIndex = left + 20
                }
                strings[i] = left.toString()
                // left reaches 20 at i = 40, so the break only ends the last pass and all 41 slots
                // hold -20 through 20.
                if (left == 20){
                    break
                }
                left ++
            }
            npv?.hintText = ""
        }else{
            // Builds 25 entries, 67, 72, ... 187; a stored 77 gives index 2, and values that match
            // nothing give 0.
            strings = Array(25){""}
            for (i in 0 until 25) {
                strings[i] = if (i == 0) {
                    "67"
                } else {
                    (strings[i - 1].toInt() + 5).toString()
                }
                if (defaultValue == strings[i].toInt()){
                    defaultIndex = i
                }
            }
            npv?.hintText = "°"
        }

        npv?.displayedValues = strings
        npv?.minValue = 0
        npv?.maxValue = strings.size - 1
        npv?.wrapSelectorWheel = true
        npv?.value = defaultIndex
    }


    /**
     * Passing null clears the listener, after which confirm only logs the value.
     */
    fun setOnDialogConfirmListener(onPopupConfirmListener: OnPopupConfirmListener?) {
        mOnPopupConfirmListener = onPopupConfirmListener
    }





}
