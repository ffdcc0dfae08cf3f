/*
 * A bottom popup that lets the user pick a numeric setting with a horizontal seek bar and reports
 * that value to a confirm listener. The seek bar's progress is mirrored into etLux and into
 * seekBarValue. The confirm button sends seekBarValue to the listener. Private builder methods can
 * fill the number picker with option lists for door-related settings; each list depends on
 * capabilityBean and, for angles, on mSetType. sensorNumber, capabilityBean, the set type and the
 * listener are plain properties, so callers assign them before the popup is created or confirmed.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar

import cn.carbswang.android.numberpickerview.library.NumberPickerView

import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.capability.Capability
import com.jaldezo.module_device.R

import kotlin.math.abs

class BottomSeekBarPop(context: Context) : BottomPopupView(context) {

    /**
     * All view references are null until initView runs inside onCreate, so calls on them are
     * guarded or made after creation.
     */
    private var cancelTv: TextView? = null
    private var confirmTv: TextView? = null
    private var npv: NumberPickerView? = null
    private var titleTv: TextView? = null
    private var seekBarH: AppCompatSeekBar? = null
    var etLux: TextView? = null

    private var defaultIndex = 0
    /**
     * The value reported on confirm: the seek bar progress as a decimal string, for example "37".
     */
    private var seekBarValue = "1"
    /**
     * Starting progress for the seek bar; it is nullable but is dereferenced with !! in initData.
     */
    var sensorNumber: Int? = 1

    /**
     * Holds one of the SetType strings and selects the branch taken on confirm and the list built
     * by createLeftAndRightData.
     */
    private var mSetType = SetType.OPEN_DOOR_SPEED
    private var mOnPopupConfirmListener: OnPopupConfirmListener? = null
    /**
     * A null value is treated everywhere the same as a device that does not support
     * isSupportOpenDoor.
     */
    var capabilityBean: Capability? = null

    /**
     * mSetType is a plain String, so any text is accepted; a value matching none of these
     * constants falls through the confirm when without effect.
     */
    interface SetType {
        companion object {
            const val OPEN_DOOR_MODE = "open_door_MODE"
            const val OPEN_DOOR_ANGLE = "open_door_angle"
            const val OPEN_DOOR_LEFT_ANGLE = "open_door_left_angle"
            const val OPEN_DOOR_RIGHT_ANGLE = "open_door_right_angle"
            const val OPEN_DOOR_SPEED = "open_door_speed"
            const val CLOSE_DOOR_SPEED = "close_door_speed"
            const val SENSOR_ALARM_TIME = "sensor_alarm_time"
            const val CLOSE_DOOR_POWER = "close_door_power"
            const val CLOSE_DOOR_DELAY_TIME = "close_door_delay_time"
            const val OPEN_ANGLE = "open_angle"
        }
    }

    /**
     * The layout must contain every view id looked up in initView; a missing id leaves that field
     * null.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.device_popup_seekbar
    }

    /**
     * initData reads the views found by initView, so the two cannot be swapped.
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
        etLux = findViewById(R.id.etLux)
    }

    private fun initData() {
        if (seekBarH != null) {
            // The initial progress is set before initListener attaches the change listener, so it
            // does not pass through onProgressChanged. seekBarValue is therefore set here to match
            // it. sensorNumber must be non-null by the time onCreate runs.
            seekBarH!!.progress = sensorNumber!!
            etLux!!.text = sensorNumber.toString()
            seekBarValue = sensorNumber.toString()
        }
    }

    /**
     * True when the last character lies in U+4E00..U+9FFF or the string ends with "°". Examples:
     * "90°" gives true, "12" gives false, and "" gives false.
     */
    fun String.isLastCharChineseOrDigit(): Boolean {
        if (isEmpty()) return false
        val lastChar = last()
        return lastChar in '\u4E00'..'\u9FFF' || this.endsWith("°")
    }

    /**
     * 如果最后一个字符为“秒”或“°”，则裁剪去掉它
     */
    fun String.trimLastIfChineseOrDegree(): String {
        // Both emptiness checks guard last(), which throws on an empty string. Examples: "30秒"
        // becomes "30", "90°" becomes "90", and "高" is returned unchanged.
        return if (!isEmpty() && length >= 1 && (last() == '秒' || last() == '°')) {
            dropLast(1)
        } else {
            this
        }
    }



    private fun initListener() {
        cancelTv?.setOnClickListener {
            dismiss()
        }

        // Confirm does not dismiss the popup (only cancel does) and does nothing unless a listener
        // has been set.
        confirmTv?.setOnClickListener {
            // Reads the picker's displayed text with a trailing seconds or degree suffix removed;
            // the result is null when the picker view is absent.
            val currentValue = npv?.contentByCurrValue?.trimLastIfChineseOrDegree()

            if (null != mOnPopupConfirmListener) {
                // 提交的结果为滑动条的当前值
                when (mSetType) {
                    SetType.OPEN_DOOR_MODE -> {
                        when (currentValue) {
                            "单开" -> {}
                            "双开" -> {}
                        }
                    }

                    SetType.OPEN_DOOR_SPEED -> {
                        when (currentValue) {
                            "高" -> {}
                            "中" -> {}
                            "低" -> {}
                        }
                    }

                    SetType.CLOSE_DOOR_SPEED -> {
                        when (currentValue) {
                            "高" -> {}
                            "中" -> {}
                            "低" -> {}
                        }
                    }

                    SetType.OPEN_DOOR_LEFT_ANGLE -> {}

                    SetType.OPEN_DOOR_RIGHT_ANGLE -> {}

                    SetType.OPEN_DOOR_ANGLE -> {}

                    SetType.CLOSE_DOOR_DELAY_TIME -> {}

                    SetType.OPEN_ANGLE -> {
                        if  (capabilityBean!=null && capabilityBean!!.isSupportOpenDoor()) {
                            // Negative angles relate to the encoding decoded in
                            // createLeftAndRightData, where values above 200 stand for negatives:
                            // -5 gives "205.0", a Double string.
                            val i = currentValue?.toInt()
                            if (i != null && i < 0) {
                                (abs(i.toDouble()) + 200).toString()
                            }
                        }
                    }
                }
                // The type argument is always 0, and the reported value comes from the seek bar
                // rather than from the picker.
                mOnPopupConfirmListener?.onClickConfirm(seekBarValue, 0)
            }
        }


        // Fires for every progress change after it is attached, from the user or from code. This
        // keeps the label and seekBarValue equal to the bar.
        seekBarH?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, progress: Int, fromUser: Boolean) {
                KLog.d("progress", progress)
                etLux?.text = progress.toString()
                seekBarValue = progress.toString()
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {

            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }

        })
    }

    /**
     * Any string is stored without checking; it should be set before confirm and before
     * createLeftAndRightData runs.
     */
    fun setSetType(type: String) {
        mSetType = type
    }

    fun setDefaultIndex(index: Int) {
        defaultIndex = index
    }

    /**
     * Maps a stored mode to a picker index: 2 gives index 1, and every other value, including 1,
     * gives index 0.
     */
    private fun createOpenDoorModeData(defaultValue: Int) {
        val displayValues = arrayOf("单开", "双开")
        var defaultIndex = 0

        if (defaultValue != 1) {

            when (defaultValue) {
                2 -> defaultIndex = 1
            }
        }
        npv?.hintText = ""
        npv?.setDisplayedValues(displayValues)
        npv?.minValue = 0
        npv?.maxValue = 1
        npv?.wrapSelectorWheel = true
        npv?.value = defaultIndex
    }

    /**
     * With support, the speed is bucketed: 0..4 gives low (index 0), 5..8 gives medium (1), and
     * above 8 gives high (2); negatives keep index 0. Without support there are 12 entries, "4" to
     * "15": loop i writes slot i-3 with i+1, so a default of 7 gives index 3, and an unmatched
     * value gives 0.
     */
    private fun createOpenDoorSpeedData(defaultValue: Int) {
        var displayValues: Array<String?>?
        var defaultIndex = 0
        if (capabilityBean != null && capabilityBean!!.isSupportOpenDoor()){
            displayValues = arrayOf("低", "中", "高")

            when (defaultValue) {
                in 0..4 -> defaultIndex = 0
                in 5..8 -> defaultIndex = 1
                else -> if (defaultValue > 8) defaultIndex = 2
            }
        }else{
            displayValues = arrayOfNulls(12)
            for (i in 3..14) {
                displayValues[i - 3] = (i+1).toString()
                if (defaultValue == i+1) {
                    defaultIndex = i -3
                }
            }
        }

        npv?.setDisplayedValues(displayValues)
        npv?.minValue = 0
        // The picker range covers exactly the display array, since the last index is size-1.
        npv?.maxValue = displayValues.size.minus(1)
        npv?.wrapSelectorWheel = true
        npv?.value = defaultIndex
    }

    /**
     * Builds the same lists and the same default mapping as createOpenDoorSpeedData.
     */
    private fun createCloseDoorSpeedData(defaultValue: Int) {
        var displayValues: Array<String?>?
        var defaultIndex = 0
        if (capabilityBean != null && capabilityBean!!.isSupportOpenDoor()){
            displayValues = arrayOf("低", "中", "高")

            when (defaultValue) {
                in 0..4 -> defaultIndex = 0
                in 5..8 -> defaultIndex = 1
                else -> if (defaultValue > 8) defaultIndex = 2
            }
        }else{
            displayValues = arrayOfNulls(12)
            for (i in 3..14) {
                displayValues[i - 3] = (i+1).toString()
                if (defaultValue == i+1) {
                    defaultIndex = i -3
                }
            }
        }
        npv?.setDisplayedValues(displayValues)
        npv?.minValue = 0
        npv?.maxValue = displayValues.size - 1
        npv?.wrapSelectorWheel = true
        npv?.value = defaultIndex
    }

    private fun createOpenDoorAngleData(defaultValue: Int) {
        var displayValues: Array<String?>?
        var defaultIndex = 0

        // With support the values are 90, 100 and 110; a default of 100 gives index 1. The first
        // slot is never compared, but a default of 90 still ends at index 0.
        if (capabilityBean != null && capabilityBean!!.isSupportOpenDoor()){
            displayValues = arrayOfNulls(3)
            for (i in 0..2) {
                if (i==0){
                    displayValues[i] = "90"
                }else{
                    val valueIndex = displayValues[i-1]?.toInt()?.plus(10)
                    displayValues[i] = valueIndex.toString()

                    if (valueIndex != null && defaultValue == valueIndex) {
                        defaultIndex = i
                    }
                }
            }
        }else{
            // Without support the values are 72, 77, 82 and 87, each the previous value plus 5; a
            // default of 82 gives index 2.
            displayValues = arrayOfNulls(4)
            for (i in 0..3) {
                if (i==0){
                    displayValues[i] = "72"
                }else{
                    var valueIndex = displayValues[i-1]?.toInt()
                    displayValues[i] = (valueIndex?.plus(5)).toString()
                    val string = displayValues[i - 1]

                    string?.let {
                        if (defaultValue == it.toInt() + 5) {
                            defaultIndex = i
                        }
                    }
                }
            }
        }

        // The degree suffix added here is what trimLastIfChineseOrDegree strips on confirm.
        npv?.setDisplayedValues(displayValues.map { "${it ?: ""}°" }.toTypedArray())
        npv?.minValue = 0
        npv?.maxValue = displayValues.size - 1
        npv?.wrapSelectorWheel = true
        npv?.value = defaultIndex
    }

    private fun createCloseDoorDelayTimeData(defaultValue: Int) {
        var displayValues: Array<String?>?
        var defaultIndex = 0
        // With support there are 30 entries, 1 to 30, and the default falls back to index 4 (value
        // 5); a default of 12 gives index 11.
        if (capabilityBean != null && capabilityBean!!.isSupportOpenDoor()){
            displayValues = arrayOfNulls(30)
            defaultIndex = 4
            for (i in displayValues.indices) {
                if (defaultValue == i+1) {
                    defaultIndex = i
                }
                displayValues[i]= (i+1).toString()
            }
        }else{
            // Without support the values are the even numbers 2 to 30; a default of 10 gives index
            // 4, and an unmatched value gives index 0.
            displayValues = arrayOfNulls(15)
            for (i in 0..14) {
                if (i==0){
                    displayValues[i] = "2"
                }else{
                    var valueIndex = displayValues[i-1]?.toInt()
                    displayValues[i] = (valueIndex?.plus(2)).toString()
                    val string = displayValues[i - 1]

                    string?.let {
                        if (defaultValue == it.toInt() + 2) {
                            defaultIndex = i
                        }
                    }
                }
            }
        }

        // The seconds suffix added here is removed again on confirm by trimLastIfChineseOrDegree.
        npv?.setDisplayedValues(displayValues.map { "${it ?: ""}秒" }.toTypedArray())
        npv?.minValue = 0
        npv?.maxValue = displayValues.size - 1
        npv?.wrapSelectorWheel = true
        npv?.value = defaultIndex
    }


    /**
     * Values run from 1 to 120 seconds; a default of 45 gives index 44, and values outside 1..120
     * give index 0.
     */
    private fun createSelectAlarmTimeData(defaultValue: Int) {
        val displayValues = arrayOfNulls<String>(120)
        var defaultIndex = 0
        //初始化为1，最大值120，共120个
        for (i in 0..119) {
            if (i==0){
                displayValues[i] = "1"
            }else{
                var valueIndex = displayValues[i-1]?.toInt()
                displayValues[i] = (valueIndex?.plus(1)).toString()
                val string = displayValues[i - 1]

                string?.let {
                    if (defaultValue == it.toInt() + 1) {
                        defaultIndex = i
                    }
                }
            }
        }


        npv?.setDisplayedValues(displayValues.map { "${it ?: ""}秒" }.toTypedArray())
        npv?.minValue = 0
        npv?.maxValue = displayValues.size - 1
        npv?.wrapSelectorWheel = true
        npv?.value = defaultIndex
    }

    /**
     * Four fixed power labels; defaultValue is used directly as the picker index, so it is
     * expected to be in 0..3.
     */
    private fun createCloseDoorPowerData(defaultValue: Int) {

        var displayValues = arrayOfNulls<String>(4)
        for (i in 0..3) {
            when (i) {
                0 -> {
                    displayValues[0] = "减速一档"
                }

                1 -> {
                    displayValues[1] = "减速二档"
                }

                2 -> {
                    displayValues[2] = "减速三档"
                }

                3 -> {
                    displayValues[3] = "减速关闭"
                }
            }

        }

        npv?.hintText = "°"
        npv?.setDisplayedValues(displayValues)
        npv?.minValue = 0
        npv?.maxValue = 3
        npv?.wrapSelectorWheel = true
        npv?.value = defaultValue
    }

    private fun createLeftAndRightData(defaultValue: Int) {
        var displayValues: Array<String?>
        var defaultIndex = 0
        // The local copy lets the null check smart-cast, which is not possible on the mutable
        // property.
        val capabilityBean = capabilityBean
        // The signed range applies only to OPEN_ANGLE with support. It has 41 entries from -20 to
        // 20 and a default index of 20 (value 0).
        if (mSetType == SetType.OPEN_ANGLE &&
            capabilityBean != null && capabilityBean.isSupportOpenDoor()) {

            displayValues = arrayOfNulls(41)
            defaultIndex = 20

            // 大于200的值表示负角度
            val now = if (defaultValue<=200)  defaultValue else  -(defaultValue-200)
            for (i in -20..20) {
                if (i == now) {
                    defaultIndex = i + 20
                }
                displayValues[i+20] = i.toString()
            }
            npv?.hintText = ""
        }else{
            // The other list has 25 entries from 67 to 187 in steps of 5; a default of 72 gives
            // index 1, and unmatched values give 0.
            displayValues = arrayOfNulls(25)
            for (i in 0..24) {
                if (i==0){
                    displayValues[i] = "67"
                }else{
                    var valueIndex = displayValues[i-1]?.toInt()
                    displayValues[i] = (valueIndex?.plus(5)).toString()
                    val string = displayValues[i - 1]

                    string?.let {
                        if (defaultValue == it.toInt() + 5) {
                            defaultIndex = i
                        }
                    }
                }
            }
            npv?.hintText = "°"
        }

        npv?.setDisplayedValues(displayValues)
        npv?.minValue = 0
        npv?.maxValue = displayValues.size - 1
        npv?.wrapSelectorWheel = true
        npv?.value = defaultIndex

    }

    /**
     * Passing null makes the confirm button do nothing.
     */
    fun setOnDialogConfirmListener(onPopupConfirmListener: OnPopupConfirmListener?) {
        mOnPopupConfirmListener = onPopupConfirmListener
    }

    /**
     * Receives the reported value string and a type code; in this popup the type is always 0.
     */
    interface OnPopupConfirmListener {
        fun onClickConfirm(result: String, type: Int)
    }

}
