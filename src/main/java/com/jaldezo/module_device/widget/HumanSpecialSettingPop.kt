/*
 * Bottom popup that edits a single-mode switch, an absence switch and an absence time from 2 to 30
 * set with a SeekBar. Values live in two sets of fields: the temp fields follow each UI change,
 * while the saved fields keep what setInitialData supplied. Confirm sends the temp values to the
 * callback. onDismiss copies the saved values back into temp and redraws whether or not confirm
 * was pressed, so the shown values return to the last setInitialData input. updateUI is the only
 * method that pushes temp values into the views, and it does nothing until the views are bound.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.kyleduo.switchbutton.SwitchButton
import com.jaldezo.module_device.R

/**
 * 人体感应-特殊参数弹框 (同屏模式 + 人离模式)
 */
class HumanSpecialSettingPop(context: Context) : BaseCustomBottomPopup(context) {

    interface OnCallBack {
        // singleMode: 同屏模式, absenceSwitch: 人离功控, absenceTime: 人离时间
        fun confirm(singleMode: Boolean, absenceSwitch: Boolean, absenceTime: Int)
    }

    private var onCallBack: OnCallBack? = null

    // === UI 控件 ===
    private lateinit var sbSingleMode: SwitchButton
    private lateinit var sbAbsenceSwitch: SwitchButton
    private lateinit var tvAbsenceTimeValue: TextView
    private lateinit var seekbarAbsenceTime: SeekBar

    // === 1. 临时数据 (Temp) ===
    private var tempSingleMode = false
    private var tempAbsenceSwitch = false
    /**
     * Confirm sends this field as it stands; only updateUI clamps it, and only for what the views
     * display.
     */
    private var tempAbsenceTime = 2

    // === 2. 备份数据 (Saved) ===
    private var savedSingleMode = false
    private var savedAbsenceSwitch = false
    private var savedAbsenceTime = 2

    override fun getPopupTitle(): String = context.getString(R.string.human_light_radar_setting_title_special_settings)
    override fun getContentLayoutId(): Int = R.layout.dialog_special_setting

    override fun onInitContentView(contentView: View) {
        sbSingleMode = contentView.findViewById(R.id.sb_single_mode)
        sbAbsenceSwitch = contentView.findViewById(R.id.sb_absence_switch)
        tvAbsenceTimeValue = contentView.findViewById(R.id.tv_absence_time_value)
        seekbarAbsenceTime = contentView.findViewById(R.id.seekbar_absence_time)

        // --- 1. 监听器 ---
        
        // 同屏模式开关
        sbSingleMode.setOnCheckedChangeListener { _, isChecked ->
            tempSingleMode = isChecked
            // 只改数据，不自动保存，等待用户点确认
        }

        // 人离功控开关
        sbAbsenceSwitch.setOnCheckedChangeListener { _, isChecked ->
            tempAbsenceSwitch = isChecked
        }

        // 人离时长 SeekBar (0~28 -> 对应 2~30)
        seekbarAbsenceTime.max = 28
        // Progress 0..28 maps to 2..30 by adding 2, e.g. progress 8 means 10. fromUser is not
        // checked, so the listener also runs when updateUI changes the bar's progress.
        seekbarAbsenceTime.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val realValue = progress + 2
                tempAbsenceTime = realValue
                tvAbsenceTimeValue.text = realValue.toString()
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // --- 2. 初始化回显 ---
        updateUI()
    }

    /**
     * 刷新界面 (包含人离时间回显逻辑)
     */
    private fun updateUI() {
        // setInitialData may run before onInitContentView; in that case it only stores values, and
        // the updateUI call at the end of onInitContentView shows them.
        if (!::sbSingleMode.isInitialized) return
        
        // 回显开关
        sbSingleMode.isChecked = tempSingleMode
        sbAbsenceSwitch.isChecked = tempAbsenceSwitch
        
        // === 回显人离时间逻辑 ===
        // 1. 确保数值在有效范围内 (2 ~ 30)
        val safeTime = when {
            tempAbsenceTime < 2 -> 2
            tempAbsenceTime > 30 -> 30
            else -> tempAbsenceTime
        }
        
        // 2. 更新 SeekBar Progress (0 ~ 28)
        seekbarAbsenceTime.progress = safeTime - 2
        
        // 3. 更新文本
        tvAbsenceTimeValue.text = safeTime.toString()
    }

    /**
     * 外部传入初始值
     */
    fun setInitialData(singleMode: Boolean, absenceSwitch: Boolean, time: Int): HumanSpecialSettingPop {
        // 1. 备份
        savedSingleMode = singleMode
        savedAbsenceSwitch = absenceSwitch
        // Writing both sets lets a later dismiss roll back to exactly these values.
        savedAbsenceTime = time

        // 2. 赋值
        tempSingleMode = singleMode
        tempAbsenceSwitch = absenceSwitch
        tempAbsenceTime = time

        // 3. 刷新
        updateUI()
        return this
    }

    override fun onConfirmClick(): Boolean {
        onCallBack?.confirm(tempSingleMode, tempAbsenceSwitch, tempAbsenceTime)
        return true
    }

    /**
     * Runs after the base dismiss handling, so the views are reset to the saved values for the
     * next time the popup is shown.
     */
    override fun onDismiss() {
        super.onDismiss()
        // 关闭时回滚
        tempSingleMode = savedSingleMode
        tempAbsenceSwitch = savedAbsenceSwitch
        tempAbsenceTime = savedAbsenceTime
        updateUI()
    }

    fun setCallBack(onCallBack: OnCallBack): HumanSpecialSettingPop {
        this.onCallBack = onCallBack
        return this
    }
}
