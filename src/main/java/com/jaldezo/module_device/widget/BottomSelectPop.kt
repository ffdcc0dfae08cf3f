/*
 * Shows a bottom sheet with one wheel picker for a single device setting, chosen by a string type
 * key, and reports the picked value back through a confirm listener. The caller must set the type,
 * the default value and capabilityBean before the popup is created, because onCreate binds the
 * views and then fills the wheel and title only once from those fields. Each create*Data method
 * builds the label list for its type and maps the stored device value to a wheel position. On
 * confirm the selected label loses a trailing unit, is turned back into a device value where the
 * labels are words, and is sent with a numeric type code.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.widget.TextView
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.model_base.util.capability.Capability
import com.jaldezo.module_device.R
import kotlin.math.abs

/**
 * The layout must hold views with the ids cancel_tv, finish_tv, npv and title_tv, which initView
 * looks up; any missing one stays null and its later calls are skipped by the safe calls.
 */
class BottomSelectPop(context: Context) : BottomPopupView(context) {
    private var cancelTv: TextView? = null
    private var confirmTv: TextView? = null
    private var npv: NumberPickerView? = null
    private var titleTv: TextView? = null

    /**
     * Holds at most one listener, and setOnDialogConfirmListener replaces it; with none set, the
     * confirm button does nothing.
     */
    private var mOnPopupConfirmListener: OnPopupConfirmListener? = null
    /**
     * Holds one of the SetType string constants. Both initData and the confirm handler branch on
     * it, so it must be set before onCreate and kept the same afterwards.
     */
    private var mSetType = SetType.OPEN_DOOR_SPEED
    /**
     * Its meaning depends on the type. For speed, angle, delay, alarm time, mode and the angle
     * fixes it is a device value searched for among the labels. For the two sensitivity types, the
     * purifier timer and close door power it is used directly as the wheel index.
     */
    private var defaultIndex = 0
    /**
     * When it is non-null and reports open door support, speed, open angle, delay and OPEN_ANGLE
     * switch to their other value ranges, and OPEN_ANGLE also re-encodes negative values on
     * confirm.
     */
    var capabilityBean: Capability? = null

    override fun getImplLayoutId(): Int {
        return R.layout.device_popup_select_door_param
    }

    /**
     * The order matters: the views must be found before initData writes to the picker and title,
     * and the listeners are attached last.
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
    }

    private fun initData() {
        // Each branch fills the wheel as a side effect and yields the title. A type with no
        // branch, SENSOR_SENSITIVITY_TIME included, gets an empty title and an unfilled picker.
        val title = when (mSetType) {
            SetType.OPEN_DOOR_SPEED -> {
                createOpenDoorSpeedData(defaultIndex)
                "开门速度"
            }

            SetType.CLOSE_DOOR_SPEED -> {
                createCloseDoorSpeedData(defaultIndex)
                "关门速度"
            }

            SetType.CLOSE_DOOR_POWER -> {
                createCloseDoorPowerData(defaultIndex)
                "关门力度"
            }

            SetType.OPEN_DOOR_ANGLE -> {
                createOpenDoorAngleData(defaultIndex)
                "开门角度"
            }

            SetType.CLOSE_DOOR_DELAY_TIME -> {
                createCloseDoorDelayTimeData(defaultIndex)
                "关门等待时间"
            }

            // The three angle-fix types share createLeftAndRightData, which checks mSetType itself
            // to give OPEN_ANGLE its signed range.
            SetType.OPEN_DOOR_LEFT_ANGLE -> {
                createLeftAndRightData(defaultIndex)
                "左角度值修复"
            }

            SetType.OPEN_DOOR_RIGHT_ANGLE -> {
                createLeftAndRightData(defaultIndex)
                "右角度值修复"
            }

            SetType.OPEN_ANGLE -> {
                createLeftAndRightData(defaultIndex)
                "开门角度修复值"
            }

            SetType.OPEN_DOOR_MODE -> {
                createOpenDoorModeData(defaultIndex)
                "开门模式"
            }

            SetType.SENSOR_ALARM_TIME -> {
                createSelectAlarmTimeData(defaultIndex)
                "报警时长"
            }

            SetType.PREVENT_FALL_SETTINGS_ITEM_REMAIN -> {
                createSelectSensitivityTimeData(defaultIndex)
                "停留报警灵敏度"
            }

            SetType.PREVENT_FALL_SETTINGS_ITEM_STAGNATION -> {
                createSelectSensitivityTimeData(defaultIndex)
                "滞留报警灵敏度"
            }

            SetType.AIR_PURIFIER_COUNT_DOWN_TIME -> {
                createSelectAirPurifierTimeData(defaultIndex)
                "倒计时时长"
            }

            else -> {
                ""
            }

        }
        titleTv?.text = title
    }

    // 判断字符串最后一个字符是否是中文字符，或字符串是否以度数符号结尾
    fun String.isLastCharChineseOrDigit(): Boolean {
        // This check comes first because last() throws on an empty string.
        if (isEmpty()) return false
        val lastChar = last()
        val isChinese = lastChar in '\u4E00'..'\u9FFF' // 中文字符范围
        return isChinese || endsWith("°")
    }


    /**
     * Only one trailing '秒' or '°' is removed: "30秒" becomes "30" and "90°" becomes "90", while
     * "15分钟", "2h" or "减速一档" come back unchanged.
     */
    fun String.trimLastIfChineseOrDegree(): String {
        if (isEmpty() || length < 1) return this
        val last = last()
        return if (last == '秒' || last == '°') {
            dropLast(1)
        } else {
            this
        }
    }


    private fun initListener() {
        cancelTv?.setOnClickListener {
            dismiss()
        }
        confirmTv?.setOnClickListener {
            // This is null when the picker view was not found, and a null result is still passed
            // to the listener.
            var result = npv?.contentByCurrValue?.trimLastIfChineseOrDegree()
            if (mOnPopupConfirmListener != null) {
                // Types with no branch below, such as the sensitivity, purifier timer and close
                // door power types, keep type 0 and send their label as it is.
                var type = 0
                when (mSetType) {
                    SetType.OPEN_DOOR_SPEED -> {
                        type = 19
                        // This reverses the word labels made in createOpenDoorSpeedData. Numeric
                        // labels from the 4 to 15 list match no case and pass through unchanged.
                        when (result) {
                            "低" -> {
                                result = "4"
                            }

                            "中" -> {
                                result = "8"
                            }

                            "高" -> {
                                result = "12"
                            }
                        }
                    }


                    SetType.CLOSE_DOOR_SPEED -> {
                        type = 20
                        // This is the same word-to-value mapping as for open speed, reversing
                        // createCloseDoorSpeedData.
                        when (result) {
                            "低" -> {
                                result = "4"
                            }

                            "中" -> {
                                result = "8"
                            }

                            "高" -> {
                                result = "12"
                            }
                        }
                    }

                    SetType.OPEN_DOOR_ANGLE -> {
                        type = 18
                    }

                    SetType.CLOSE_DOOR_DELAY_TIME -> {
                        type = 17
                    }

                    SetType.OPEN_DOOR_LEFT_ANGLE -> {
                        type = 21
                    }

                    SetType.OPEN_DOOR_RIGHT_ANGLE -> {
                        type = 22
                    }

                    SetType.OPEN_DOOR_MODE -> {
                        // This reverses createOpenDoorModeData, so the stored values 1 and 2
                        // round-trip through the first and second entries.
                        if (result == "单开") {
                            result = "1"
                        } else if (result == "双开") {
                            result = "2"
                        }
                        type = 49
                    }

                    SetType.OPEN_ANGLE -> {
                        type = 41

//                     兼容双开门查询结果放大200以后，再对设置值处理
                        var needSubtractable = false
                        if (capabilityBean != null && capabilityBean!!.isSupportOpenDoor) {
                            needSubtractable = true
                        } else {
                            needSubtractable = false
                        }
                        // With open door support, the labels here come from the -20 to 20 list, so
                        // toInt can parse them; zero and positive values are sent unchanged.
                        if (result != null && needSubtractable) {
                            val resultInt = result?.toInt()
                            // 负数取绝对值后加上200再下发
                            if (resultInt != null && resultInt < 0) {
                                // This mirrors the decoding in createLeftAndRightData. For
                                // example, -5 gives 5.0 plus 200, and because the sum is a Double
                                // the string sent is "205.0", with a decimal part.
                                result = "${abs(resultInt.toDouble()) + 200}"
                            }
                        }
                    }
                }
                mOnPopupConfirmListener?.onClickConfirm(result, type)
            }

        }
    }

    /**
     * This only has an effect if it is called before the popup is created, since initData reads
     * the type once in onCreate.
     */
    fun setSetType(type: String) {
        mSetType = type
    }

    /**
     * Like the type, this is read only once, when the popup is created.
     */
    fun setDefaultIndex(index: Int) {
        defaultIndex = index
    }

    /**
     * A stored value of 1 selects position 0 and 2 selects position 1; any other value falls back
     * to position 0. The hint is cleared so that no unit shows beside the labels.
     */
    private fun createOpenDoorModeData(defaultValue: Int) {
        val data = arrayOf("单开", "双开")
        var defaultPosition = 0
        if (defaultValue == 1) {
            defaultPosition = 0
        } else if (defaultValue == 2) {
            defaultPosition = 1
        }
        npv?.hintText = ""
        npv?.displayedValues = data
        npv?.minValue = 0
        npv?.maxValue = data.size - 1
        npv?.wrapSelectorWheel = true
        npv?.value = defaultPosition
    }

    private fun createOpenDoorSpeedData(defaultValue: Int) {
        var data = arrayOf<String>()
        var defaultPosition = 0
        if(capabilityBean != null && capabilityBean!!.isSupportOpenDoor()){
            data = arrayOf("低", "中", "高")
            // Stored values up to 4 select the first word, 5 to 8 the second and anything higher
            // the third, which confirm sends back as 4, 8 and 12.
            defaultPosition = if (defaultValue <= 4) { // 低
                0
            } else if (defaultValue <= 8) { //中
                1
            } else { //高
                2
            }
        }else{
            data = Array(12){""}
            var i = 3;
            // The pre-increment writes i+1. So i=3 fills data[0] with "4" and the last pass, i=14,
            // fills data[11] with "15". A default of 8 matches once i becomes 8 and gives position
            // 4; values outside 4 to 15 leave position 0.
            while (i < 15){
                data[i - 3] = "${++i}"
                if (i == defaultValue){
                    defaultPosition = i - 4
                }
            }
        }

        npv?.displayedValues = data
        npv?.minValue = 0
        npv?.maxValue = data.size - 1
        npv?.wrapSelectorWheel = true
        npv?.value = defaultPosition
    }

    /**
     * This builds the same lists and default mapping as createOpenDoorSpeedData; only the confirm
     * type code differs (20 instead of 19).
     */
    private fun createCloseDoorSpeedData(defaultValue: Int) {
        var data = arrayOf<String>()
        var defaultPosition = 0
        if(capabilityBean != null && capabilityBean!!.isSupportOpenDoor()){
            data = arrayOf("低", "中", "高")
            defaultPosition = if (defaultValue <= 4) { // 低
                0
            } else if (defaultValue <= 8) { //中
                1
            } else { //高
                2
            }
        }else{
            data = Array(12){""}
            var i = 3;
            while (i < 15){
                data[i - 3] = "${++i}"
                if (i == defaultValue){
                    defaultPosition = i - 4
                }
            }
        }

        npv?.displayedValues = data
        npv?.minValue = 0
        npv?.maxValue = data.size - 1
        npv?.wrapSelectorWheel = true
        npv?.value = defaultPosition
    }


    private fun createOpenDoorAngleData(defaultValue: Int) {
        var data = arrayOf<String>()
        var defaultPosition = 0
        // With support the labels are 90, 100 and 110; without it they are 72, 77, 82 and 87. Only
        // entries after the first are compared with the default, and the first entry is position
        // 0, which is also the fallback.
        if(capabilityBean != null && capabilityBean!!.isSupportOpenDoor()){
            data = Array(3){""}
            for (i in 0 until  3){
                if (i == 0){
                    data[i] = "${90}"
                }else{
                    val value = (data[i - 1]?.toInt() ?: 0) + 10
                    data[i] = "$value"
                    if (defaultValue == value){
                        defaultPosition = i
                    }
                }
            }
        }else{
            data = Array(4){""}
            for (i in 0 until  4){
                if (i == 0){
                    data[i] = "${72}"
                }else{
                    val value = (data[i - 1]?.toInt() ?: 0) + 5
                    data[i] = "$value"
                    if (defaultValue == value){
                        defaultPosition = i
                    }
                }
            }
        }
        // The degree suffix is for display only, and trimLastIfChineseOrDegree removes it again on
        // confirm.
        val data1 = data.map {
            "$it°"
        }.toTypedArray()
        npv?.displayedValues = data1
        npv?.minValue = 0
        npv?.maxValue = data1.size - 1
        npv?.wrapSelectorWheel = true
        npv?.setValue(defaultPosition)
    }

    private fun createCloseDoorDelayTimeData(defaultValue: Int) {
        var defaultPosition = 0
        var data = arrayOf<String>()
        if(capabilityBean != null && capabilityBean!!.isSupportOpenDoor()){
            data = Array(30){""}
            // With support the list is 1 to 30 and falls back to position 4 (the value 5) when the
            // default is not found. Without support the list is 2, 4, …, 30 and falls back to
            // position 0.
            defaultPosition = 4
            for (i in 0 until  30){
                val value = (i + 1)
                if (defaultValue == value){
                    defaultPosition = i
                }
                data[i] = value.toString()
            }
        }else{
            data = Array(15){""}
            for (i in 0 until  15){
                if (i == 0){
                    data[i] = "${2}"
                }else{
                    val value = (data[i - 1]?.toInt() ?: 0) + 2
                    data[i] = "$value"
                    if (defaultValue == value){
                        defaultPosition = i
                    }
                }
            }
        }

        val data1 = data.map {
            "${it}秒"
        }.toTypedArray()
        npv?.displayedValues = data1
        npv?.minValue = 0
        npv?.maxValue = data1.size - 1
        npv?.wrapSelectorWheel = true
        npv?.setValue(defaultPosition)
    }

    /**
     * The labels run from 1 to 120 seconds, so a default of 60 lands on position 59. A default
     * outside that range leaves position 0.
     */
    private fun createSelectAlarmTimeData(defaultValue: Int) {
        val data = Array(120) { "" }
        var defaultPosition = 0
        for (i in 0 until 120) {
            if (i == 0) {
                data[i] = "${1}"
            } else {
                val value = (data[i - 1]?.toInt() ?: 0) + 1
                data[i] = "$value"
                if (defaultValue == value) {
                    defaultPosition = i
                }
            }
        }
        val data1 = data.map {
            "${it}秒"
        }.toTypedArray()
        npv?.displayedValues = data1
        npv?.minValue = 0
        npv?.maxValue = data1.size - 1
        npv?.wrapSelectorWheel = true
        npv?.setValue(defaultPosition)
    }

    /**
     * The default is used as the index with no range check: 0 selects "15分钟" and 4 selects "90分钟".
     */
    fun createSelectSensitivityTimeData(defaultValue: Int){
        val data = listOf("15分钟", "30分钟", "45分钟", "60分钟", "90分钟")
        npv?.displayedValues = data.toTypedArray()
        npv?.minValue = 0
        npv?.maxValue = data.size - 1
        npv?.wrapSelectorWheel = true
        npv?.setValue(defaultValue)
    }
    /**
     * The default is used directly as an index from 0 to 3.
     */
    fun createSelectAirPurifierTimeData(defaultValue: Int){
        val data = listOf("2h", "4h", "8h", "12h")
        npv?.displayedValues = data.toTypedArray()
        npv?.minValue = 0
        npv?.maxValue = data.size - 1
        npv?.wrapSelectorWheel = true
        npv?.setValue(defaultValue)
    }

    /**
     * The default is used directly as an index from 0 to 3. On confirm this type keeps code 0, so
     * the label text itself is sent.
     */
    private fun createCloseDoorPowerData(defaultValue: Int) {
        val data = Array(4) { "" }
        for (i in 0 until 4) {
            when (i) {
                0 -> data[0] = "减速一档"
                1 -> data[1] = "减速二档"
                2 -> data[2] = "减速三档"
                3 -> data[3] = "减速关闭"
            }
        }
        npv?.hintText = ""
        npv?.displayedValues = data
        npv?.minValue = 0
        npv?.maxValue = data.size - 1
        npv?.wrapSelectorWheel = true
        npv?.setValue(defaultValue)
    }

    private fun createLeftAndRightData(defaultValue: Int) {
        var defaultPosition = 0
        var data = arrayOf<String>()
        // Only OPEN_ANGLE with open door support takes the signed range. The left and right angle
        // types, and OPEN_ANGLE without support, take the else branch.
        if (mSetType == SetType.OPEN_ANGLE && capabilityBean != null && capabilityBean!!.isSupportOpenDoor){
            data = Array(41) { "" }
            defaultPosition = 20
            var value = defaultValue
            // 大于200的值表示负角度
            if(value > 200) {
                value = value - 200
                value = -value
            }
            var j = 0
            var i = -20
            while (i <= 20) {
                if (value == i) {
                    defaultPosition = j
                }
                data[j++] = "$i"
                i++
            }
            npv?.hintText = ""
        } else {
            // This builds 25 values from 67 to 187 in steps of 5 (67 + 24 × 5). The degree sign is
            // shown as the hint and is not part of the labels, so confirm receives a bare number.
            data = Array(25) { "" }
            for (i in 0 until 25) {
                if (i == 0) {
                    data[i] = "${67}"
                } else {
                    val value = (data[i - 1]?.toInt() ?: 0) + 5
                    data[i] = "$value"
                    if (defaultValue == value) {
                        defaultPosition = i
                    }
                }
            }
            npv?.hintText = "°"
        }
        npv?.displayedValues = data
        npv?.minValue = 0
        npv?.maxValue = data.size - 1
        npv?.wrapSelectorWheel = true
        npv?.setValue(defaultPosition)
    }

    fun setOnDialogConfirmListener(listener: OnPopupConfirmListener?) {
        mOnPopupConfirmListener = listener
    }

    /**
     * These are plain strings compared by value in when, so a caller's type must match one of them
     * exactly.
     */
    interface SetType {
        companion object {
            const val OPEN_DOOR_SPEED = "open_door_speed"
            const val CLOSE_DOOR_SPEED = "close_door_speed"
            const val CLOSE_DOOR_POWER = "close_door_power"
            const val OPEN_DOOR_ANGLE = "open_door_angle"
            const val CLOSE_DOOR_DELAY_TIME = "close_door_delay_time"
            const val OPEN_DOOR_MODE = "open_door_MODE"
            const val OPEN_DOOR_LEFT_ANGLE = "open_door_left_angle"
            const val OPEN_DOOR_RIGHT_ANGLE = "open_door_right_angle"
            const val OPEN_ANGLE = "open_angle"
            const val SENSOR_ALARM_TIME = "sensor_alarm_time"
            const val SENSOR_SENSITIVITY_TIME = "sensor_sensitivity_time"
            const val PREVENT_FALL_SETTINGS_ITEM_REMAIN = "prevent_fall_settings_item_remain"
            const val PREVENT_FALL_SETTINGS_ITEM_STAGNATION = "prevent_fall_settings_item_stagnation"
            const val AIR_PURIFIER_COUNT_DOWN_TIME = "air_purifier_count_down_time"
        }
    }


    interface OnPopupConfirmListener {
        /**
         * The result may be null when the picker was missing, and the type is 0 for settings that
         * have no code branch.
         */
        fun onClickConfirm(result: String?, type: Int)
    }
}
