/*
 * Shows a bottom sheet with a single wheel picker for choosing one door setting, then reports the
 * choice through a listener. The caller sets the setting type, the current device value (through
 * setDefaultIndex), capabilityBean and source before onCreate runs, because onCreate reads them
 * once to fill the title and the wheel. Each create function turns the current device value into a
 * wheel position, and the lists differ with open-door support. On confirm, a trailing '秒' or '°'
 * is stripped and word labels become codes. The value then goes to the listener with a numeric
 * type code.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.widget.TextView
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.model_base.util.capability.Capability
import com.jaldezo.module_device.R
import kotlin.math.abs

class SelectDoorParamPopup(context: Context) : BottomPopupView(context) {

    /**
     * Filled by one of the create functions, and read on confirm through contentByCurrValue, so
     * the text shown on the wheel is what gets reported.
     */
    private var npv: NumberPickerView? = null
    private var cancelTv: TextView? = null
    private var confirmTv: TextView? = null
    private var titleTv: TextView? = null
    /**
     * Without a listener, confirm does nothing at all. The confirm click never dismisses the popup
     * itself.
     */
    private var mOnPopupConfirmListener: OnPopupConfirmListener? = null
    /**
     * Chooses both which list initData builds and which type code confirm sends. If no setter is
     * called, the speed list is used.
     */
    private var mSetType: String = SetType.OPEN_DOOR_SPEED
    /**
     * Despite the name, most create functions treat this as a raw device value, such as 4/8/12 for
     * speed or 205 for an angle. Only the close-door power list uses it directly as a wheel
     * position.
     */
    private var defaultIndex = 0
    /**
     * A null bean counts the same as no open-door support in every check below.
     */
    var capabilityBean: Capability? = null
    /**
     * Only the exact string "af_apply" changes how speed labels are encoded on confirm.
     */
    var source: String? = null

    override fun getImplLayoutId(): Int = R.layout.device_popup_select_door_param

    /**
     * Views must be found before initData fills them and before listeners are attached, so this
     * order matters.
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

    /**
     * The three angle-repair types share createLeftAndRightData and differ only in their title
     * here and their type code on confirm. A type that matches no branch leaves the wheel unfilled
     * and sets an empty title.
     */
    private fun initData() {
        var text = ""
        when (mSetType) {
            SetType.OPEN_DOOR_MODE -> {
                text = "开门模式"
                createOpenDoorModeData(defaultIndex)
            }

            SetType.OPEN_DOOR_SPEED -> {
                text = "开门速度"
                createOpenDoorSpeedData(defaultIndex)
            }

            SetType.OPEN_DOOR_ANGLE -> {
                text = "开门角度"
                createOpenDoorAngleData(defaultIndex)
            }

            SetType.CLOSE_DOOR_SPEED -> {
                text = "关门速度"
                createCloseDoorSpeedData(defaultIndex)
            }

            SetType.CLOSE_DOOR_POWER -> {
                text = "关门力度"
                createCloseDoorPowerData(defaultIndex)
            }

            SetType.OPEN_DOOR_LEFT_ANGLE -> {
                text = "左角度值修复"
                createLeftAndRightData(defaultIndex)
            }

            SetType.OPEN_DOOR_RIGHT_ANGLE -> {
                text = "右角度值修复"
                createLeftAndRightData(defaultIndex)
            }

            SetType.OPEN_ANGLE -> {
                text = "开门角度修复值"
                createLeftAndRightData(defaultIndex)
            }

            SetType.CLOSE_DOOR_DELAY_TIME -> {
                text = "关门等待时间"
                createCloseDoorDelayTimeData(defaultIndex)
            }
        }
        titleTv?.text = text
    }

    /**
     * 判断字符串最后一位是否为中文字符或以“°”结尾
     * @return true: 最后一位是中文或以“°”结尾; false: 否则或空字符串
     */
    fun String.isLastCharChineseOrDigit(): Boolean {
        // Returns true when the last character lies in the CJK range U+4E00..U+9FFF or the string
        // ends with '°'. For example "10秒" gives true and "90" gives false.
        if (isEmpty()) return false
        val lastChar = last()
        return (lastChar in '\u4e00'..'\u9fff') || this.endsWith("°")
    }
    /**
     * Only '秒' and '°' are removed, so "10秒" becomes "10" and "90°" becomes "90", while labels
     * such as "低" or "单开" pass through unchanged.
     */
    fun String.trimLastIfChineseOrDegree(): String {
        if (isEmpty() || length < 1) return this
        val lastChar = last()
        return when (lastChar) {
            '秒' -> dropLast(1)
            '°' -> dropLast(1)
            else -> this
        }
    }

    /**
     * Cancel only dismisses. Confirm builds the result and leaves dismissing to the caller.
     */
    private fun initListener() {
        //取消
        cancelTv?.setOnClickListener { dismiss() }
        //确认
        confirmTv?.setOnClickListener {
            // Strips the unit suffix that the delay-time and open-angle lists append to each
            // entry, so the listener receives a bare number. The result is null if the wheel was
            // never found.
            var currValue = npv?.contentByCurrValue?.trimLastIfChineseOrDegree()
            mOnPopupConfirmListener?.let {
                // CLOSE_DOOR_POWER has no branch below, so it reaches the listener with type 0 and
                // its label text unchanged, such as "减速一档".
                var setType: Int = 0
                when (mSetType) {
                    SetType.OPEN_DOOR_MODE -> {
                        setType = 49
                        //开门模式 1 单开    2双开
                        currValue = if (currValue == "单开") {
                            "1"
                        } else if (currValue == "双开") {
                            "2"
                        } else {
                            // Any other text passes through unchanged.
                            currValue
                        }
                    }

                    SetType.OPEN_DOOR_SPEED -> {
                        setType = 19
                        // When the wheel shows the numeric list 4..15 (no open-door support), none
                        // of the labels match, and the number falls through the else branch
                        // unchanged in both encodings.
                        if ("af_apply" == source) {
                            /**
                             * 低：1
                             * 中：2
                             * 高：3
                             */
                            currValue = when (currValue) {
                                "低" -> {
                                    "1"
                                }

                                "中" -> {
                                    "2"
                                }

                                "高" -> {
                                    "3"
                                }

                                else -> {
                                    currValue
                                }
                            }
                        } else {
                            /**
                             * 开门速度 取值范围："4","8","12"
                             */
                            currValue = when (currValue) {
                                "低" -> {
                                    "4"
                                }

                                "中" -> {
                                    "8"
                                }

                                "高" -> {
                                    "12"
                                }

                                else -> {
                                    currValue
                                }
                            }
                        }
                    }

                    // The value arrives as the angle number, such as "100", because the '°' suffix
                    // was stripped above.
                    SetType.OPEN_DOOR_ANGLE -> {
                        setType = 18
                    }

                    SetType.CLOSE_DOOR_SPEED -> {
                        setType = 20
                        if ("af_apply" == source) {
                            /**
                             * 低：1
                             * 中：2
                             * 高：3
                             */
                            currValue = when (currValue) {
                                "低" -> {
                                    "1"
                                }

                                "中" -> {
                                    "2"
                                }

                                "高" -> {
                                    "3"
                                }

                                else -> {
                                    currValue
                                }
                            }
                        } else {
                            /**
                             * 关门速度 取值范围："4","8","12"
                             */
                            currValue = when (currValue) {
                                "低" -> {
                                    "4"
                                }

                                "中" -> {
                                    "8"
                                }

                                "高" -> {
                                    "12"
                                }

                                else -> {
                                    currValue
                                }
                            }
                        }
                    }

                    // The value arrives as the number of seconds, such as "10", because the '秒'
                    // suffix was stripped above.
                    SetType.CLOSE_DOOR_DELAY_TIME -> {
                        setType = 17
                    }

                    SetType.OPEN_ANGLE -> {
                        // 负角度以 200 加绝对值的形式传出
                        currValue = if (capabilityBean?.isSupportOpenDoor() == true) {
                            // With open-door support the wheel shows -20..20, so toInt() succeeds
                            // here. A negative angle is sent as 200 plus its magnitude, so "-5"
                            // goes out as "205".
                            val angle = currValue?.toInt()
                            // Zero and positive angles are sent as shown, so "0" stays "0" and
                            // "12" stays "12".
                            if (angle != null && angle < 0) {
                                (abs(angle) + 200).toString()
                            } else {
                                currValue
                            }
                        } else {
                            // Without open-door support the wheel shows 67..187, and that number
                            // is sent unchanged.
                            currValue
                        }
                        setType = 41
                    }

                    SetType.OPEN_DOOR_LEFT_ANGLE -> {
                        setType = 21
                    }

                    SetType.OPEN_DOOR_RIGHT_ANGLE -> {
                        setType = 22
                    }

                }
                // The value is null only when the picker or its current content is null.
                it.onClickConfirm(currValue, setType)
            }
        }
    }

    /**
     * 设置不同的标识
     */
    fun setSetType(setType: String) {
        // Must be called before onCreate. Later calls change the type code on confirm but do not
        // rebuild the wheel or the title.
        mSetType = setType
    }

    /**
     * 设置默认索引
     */
    fun setDefaultIndex(index: Int) {
        // Must be called before onCreate, because only initData reads it.
        defaultIndex = index
    }

    /**
     * Maps device code 1 to "单开" and 2 to "双开". Any other code falls back to "单开". The confirm
     * handler maps the labels back to these same codes.
     */
    private fun createOpenDoorModeData(defaultValue: Int) {
        val defaultIndex = when (defaultValue) {
            1 -> {
                0
            }

            2 -> {
                1
            }

            else -> {
                0
            }
        }
        val data = arrayOf("单开", "双开")

        // Clears any unit hint shown beside the selected value.
        npv?.hintText = ""
        npv?.displayedValues = data
        npv?.minValue = 0
        npv?.maxValue = data.size - 1
        npv?.wrapSelectorWheel = true
        npv?.value = defaultIndex
    }

    private fun createOpenDoorSpeedData(defaultValue: Int) {

        // With open-door support, codes 1 and 4 select "低", 2 and 8 select "中", and anything else,
        // including 3, 12 or 0, selects "高". Without support the wheel lists the plain speeds
        // 4..15.
        val (data: Array<String>, defaultIndex) = if (capabilityBean?.isSupportOpenDoor() == true) {
            val data = arrayOf("低", "中", "高")
            val index = when (defaultValue) {
                1 -> {
                    0
                }

                2 -> {
                    1
                }

                4 -> {
                    0
                }

                8 -> {
                    1
                }

                else -> {
                    2
                }

            }
            Pair(data, index)
        } else {
            // Fills "4".."15" by writing i+1 at position i-3. A default of 10 matches at i=9 and
            // selects position 6. An unmatched default stays on position 0, which is "4".
            val data = Array(12) { "" }
            var index = 0
            for (i in 3..14) {
                data[i - 3] = (i + 1).toString()
                if (defaultValue == i + 1) {
                    index = i - 3
                }
            }
            Pair(data, index)
        }
        npv?.displayedValues = data
        npv?.minValue = 0
        npv?.maxValue = data.size - 1
        npv?.wrapSelectorWheel = true
        npv?.value = defaultIndex
    }

    private fun createCloseDoorSpeedData(defaultValue: Int) {
        // Uses the same code-to-label rules and the same 4..15 fallback list as the open-door
        // speed list.
        val (data, defaultIndex) = if (capabilityBean?.isSupportOpenDoor() == true) {
            val data = arrayOf("低", "中", "高")
            val index = when (defaultValue) {
                1 -> {
                    0
                }

                2 -> {
                    1
                }

                4 -> {
                    0
                }

                8 -> {
                    1
                }

                else -> {
                    2
                }
            }
            Pair(data, index)
        } else {
            val data = Array(12) { "" }
            var index = 0
            for (i in 3..14) {
                data[i - 3] = (i + 1).toString()
                if (defaultValue == i + 1) {
                    index = i - 3
                }
            }
            Pair(data, index)
        }
        npv?.displayedValues = data
        npv?.minValue = 0
        npv?.maxValue = data.size - 1
        npv?.wrapSelectorWheel = true
        npv?.value = defaultIndex
    }

    private fun createOpenDoorAngleData(defaultValue: Int) {
        // With open-door support the choices are 90/100/110. Without it they are 72/77/82/87. An
        // unmatched default selects the first entry.
        val (data, defaultIndex) = if (capabilityBean?.isSupportOpenDoor() == true) {
            //90' 100' 110'
            val data = arrayOfNulls<String>(3)
            var defaultIndex = 0
            for (i in data.indices) {
                if (i == 0) {
                    data[i] = "90"
                    continue
                }
                // Each entry is the previous one plus 10, so a default of 100 matches at i=1. The
                // first entry needs no check, because the index already starts at 0.
                val temp = data[i - 1]?.toInt()?.plus(10)
                data[i] = temp.toString()
                if (temp != null && defaultValue == temp) {
                    defaultIndex = i
                }
            }
            Pair(data, defaultIndex)
        } else {
            //72' 77' 82' 87'
            val data = arrayOfNulls<String>(4)
            // Each entry is the previous one plus 5. A default of 82 matches at position 2.
            var index = 0
            for (i in data.indices) {
                if (i == 0) {
                    data[i] = "72"
                    continue
                }
                data[i] = data[i - 1]?.toInt()?.plus(5).toString()
                val value = data[i - 1]?.toInt()?.plus(5)
                if (data[i - 1] != null && defaultValue == value) {
                    index = i
                }
            }
            Pair(data, index)
        }
        // The '°' suffix is part of each displayed entry, so confirm must strip it before
        // reporting.
        npv?.displayedValues = data.map { "${it ?: ""}°" }.toTypedArray()
        npv?.minValue = 0
        npv?.maxValue = data.size - 1
        npv?.wrapSelectorWheel = true
        npv?.value = defaultIndex
    }

    private fun createCloseDoorDelayTimeData(defaultValue: Int) {
        // With support the list is 1..30. An unmatched default falls back to position 4, which is
        // "5". Without support the list is 2, 4, …, 30 in 15 steps, and an unmatched default falls
        // back to position 0.
        val (data, defaultIndex) = if (capabilityBean?.isSupportOpenDoor() == true) {
            //1~30
            val data = arrayOfNulls<String>(30)
            var index = 4
            for (i in data.indices) {
                val temp = i + 1
                if (defaultValue == temp) {
                    index = i
                }
                data[i] = temp.toString()
            }
            Pair(data, index)
        } else {
            //2~30
            val data = arrayOfNulls<String>(15)

            // A default of 10 matches when the previous entry is 8, at position 4. Odd defaults
            // never match.
            var index = 0
            for (i in data.indices) {
                if (i == 0) {
                    data[i] = "2"
                    continue
                }
                data[i] = data[i - 1]?.toInt()?.plus(2).toString()
                val value = data[i - 1]?.toInt()?.plus(2)
                if (data[i - 1] != null && defaultValue == value) {
                    index = i
                }
            }
            Pair(data, index)
        }
        // The '秒' suffix is appended here and removed again by trimLastIfChineseOrDegree on
        // confirm.
        npv?.displayedValues = data.map { "${it ?: ""}秒" }.toTypedArray()
        npv?.minValue = 0
        npv?.maxValue = data.size - 1
        npv?.wrapSelectorWheel = true
        npv?.value = defaultIndex
    }

    /**
     * The four labels run from the first deceleration level to deceleration off. The incoming
     * value is used directly as the wheel position, so it is expected to lie in 0..3.
     */
    private fun createCloseDoorPowerData(defaultValue: Int) {
        val data = Array(4) { "" }
        for (i in data.indices) {
            when (i) {
                0 -> {
                    data[i] = "减速一档"
                }

                1 -> {
                    data[i] = "减速二档"
                }

                2 -> {
                    data[i] = "减速三档"
                }

                3 -> {
                    data[i] = "减速关闭"
                }
            }

        }
        // The '°' here is only a hint beside the value. It is not part of the reported text, which
        // is the label itself.
        npv?.hintText = "°"
        npv?.displayedValues = data
        npv?.minValue = 0
        npv?.maxValue = data.size - 1
        npv?.wrapSelectorWheel = true
        npv?.value = defaultValue
    }

    private fun createLeftAndRightData(defaultValue: Int) {
        // Only OPEN_ANGLE with open-door support gets the signed list. The left and right repair
        // types always use 67..187 whatever the capability.
        var (data, defaultIndex) = if (mSetType == SetType.OPEN_ANGLE && capabilityBean?.isSupportOpenDoor() == true) {
            var setVal = defaultValue
            // Decodes the device form of a negative angle: 205 becomes -5 and then selects
            // position 15. Exactly 200 is not decoded, matches nothing, and stays on the default
            // position 20, which is "0".
            if (defaultValue > 200) {
                setVal -= 200
                setVal = -setVal
            }
            // 41 entries cover -20..20 inclusive, with value i stored at position i+20.
            val data = arrayOfNulls<String>(41)
            var index = 20
            var value = -20
            //-20°~20°
            for (i in -20..20) {
                if (value == setVal) {
                    index = i + 20
                }
                data[i + 20] = i.toString()
                value++
            }
            npv?.hintText = ""
            Pair(data, index)
        } else {
            // 25 entries run from 67 up to 187 in steps of 5. A default of 72 selects position 1,
            // and an unmatched default selects position 0.
            val data = arrayOfNulls<String>(25)
            var index = 0
            for (i in data.indices) {
                if (i == 0) {
                    data[i] = "67"
                    continue
                }
                data[i] = data[i - 1]?.toInt()?.plus(5).toString()
                val temp = data[i - 1]?.toInt()?.plus(5)
                if (data[i - 1] != null && defaultValue == temp) {
                    index = i
                }
            }
            // The degree sign is shown as a hint rather than appended, so entries stay bare
            // numbers and the signed list gets no hint.
            npv?.hintText = "°"
            Pair(data, index)
        }
        npv?.displayedValues = data
        npv?.minValue = 0
        npv?.maxValue = data.size - 1
        npv?.wrapSelectorWheel = true
        npv?.value = defaultIndex
    }


    /**
     * Passing null clears the listener, which makes confirm do nothing.
     */
    fun setOnDialogConfirmListener(listener: OnPopupConfirmListener?) {
        mOnPopupConfirmListener = listener
    }

    /**
     * result is the trimmed and encoded wheel text. type is the numeric code chosen on confirm: 49
     * for mode, 19 for open-door speed, 18 for open-door angle, 20 for close-door speed, 17 for
     * close-door delay, 41 for the open-angle repair, 21 for the left repair, 22 for the right
     * repair, and 0 for anything without a branch.
     */
    interface OnPopupConfirmListener {
        fun onClickConfirm(result: String?, type: Int)
    }

    /**
     * These string keys are compared by value in initData, createLeftAndRightData and the confirm
     * handler, so callers must pass these exact constants.
     */
    interface SetType {
        companion object {
            const val OPEN_DOOR_MODE = "open_door_MODE"
            const val OPEN_DOOR_SPEED = "open_door_speed"
            const val OPEN_DOOR_ANGLE = "open_door_angle"
            const val OPEN_ANGLE = "open_angle"
            const val CLOSE_DOOR_SPEED = "close_door_speed"
            const val CLOSE_DOOR_POWER = "close_door_power"
            const val OPEN_DOOR_LEFT_ANGLE = "open_door_left_angle"
            const val OPEN_DOOR_RIGHT_ANGLE = "open_door_right_angle"
            const val CLOSE_DOOR_DELAY_TIME = "close_door_delay_time"
        }
    }
}
