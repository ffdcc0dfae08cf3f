/*
 * Shows a bottom popup with one non-cyclic wheel of seconds from 3 to 14 and reports the chosen
 * value as a string. setDefaultSelect stores a clamped starting value in currentTotalSeconds. If
 * the wheel already exists, it scrolls the wheel at once; otherwise onInitContentView scrolls it
 * after building the wheel. onConfirmClick reads the selected item back from the wheel's adapter,
 * clamps it again and passes it to the callback set with setCallBack.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.view.View
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.widget.TimerSinglePickerView
import com.jaldezo.module_device.R

/**
 * 人体感应-感应灯设置-单次延时时长弹框 (3~14s)
 */
class HumanSingleDelayTimeSettingPop(context: Context) : BaseCustomBottomPopup(context) {

    interface OnCallBack {
        fun confirm(content: String)
    }

    /**
     * Stays null until setCallBack is called; confirming without a callback then reports nothing.
     */
    private var onCallBack: OnCallBack? = null

    private lateinit var wheelPicker: TimerSinglePickerView

    // 1. 全局数据源：固定为 3 ~ 14
    private val fullSecList = (3..14).toList()

    // 2. 记录当前回显的秒数 (默认14秒)
    private var currentTotalSeconds = 14

    override fun getPopupTitle(): String {
        return BaseApplication.instance.getString(R.string.human_light_radar_setting_title_single_delay_time)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_single_delay_time_setting
    }

    override fun onInitContentView(contentView: View) {
        wheelPicker = contentView.findViewById(R.id.wheel_picker_view)
        initWheelSettings()
        updateWheelPosition(currentTotalSeconds)
    }

    private fun initWheelSettings() {
        // 隐藏标题
        wheelPicker.tvTitle.visibility = View.GONE

        // 单位固定为秒
        wheelPicker.textView1.text = context.getString(R.string.title_second)

        // 初始化完整数据源
        wheelPicker.initWheelView(fullSecList)
        wheelPicker.wheelview1.setCyclic(false)
    }

    /**
     * 外部传入初始值
     * 根据实际数值回显，无法解析时按 30 处理后再限制到范围内
     */
    fun setDefaultSelect(value: String): HumanSingleDelayTimeSettingPop {
        // Text that is not a number falls back to 30, which the clamp below turns into 14; "2"
        // becomes 3 and "20" becomes 14.
        var seconds = value.toIntOrNull() ?: 30
        
        // 安全校验：确保传入的值在 3~14 之间，防止列表定位不到
        if (seconds < 3) seconds = 3
        if (seconds > 14) seconds = 14

        currentTotalSeconds = seconds

        // Before onInitContentView runs, wheelPicker is unset, so only the field is stored and
        // onInitContentView applies it later.
        if (this::wheelPicker.isInitialized) {
            updateWheelPosition(seconds)
        }
        return this
    }

    /**
     * Since every value here has already been clamped, the index is seconds minus 3, e.g. 14 gives
     * index 11.
     */
    private fun updateWheelPosition(totalSeconds: Int) {
        // 查找秒数在当前列表 (fullSecList) 中的索引位置
        val secondsIndex = fullSecList.indexOf(totalSeconds)
        
        // 如果没找到（比如数据格式异常），默认选中第一项(3s)
        val index = if (secondsIndex != -1) secondsIndex else 0

        // 滚动转盘到对应位置
        wheelPicker.setWheelView1Position(index)
    }

    override fun onConfirmClick(): Boolean {
        val adapter = wheelPicker.wheelview1.adapter
        val index = wheelPicker.wheelview1.currentItem
        
        // 从 Adapter 获取选中的真实秒数
        val selectedSeconds = if (adapter != null && adapter.itemsCount > index) {
            adapter.getItem(index) as Int
        } else {
            0
        }

        // 安全校验
        val safeSeconds = when {
            selectedSeconds < 3 -> 3
            selectedSeconds > 14 -> 14
            else -> selectedSeconds
        }

        onCallBack?.confirm(safeSeconds.toString())
        return true
    }

    fun setCallBack(onCallBack: OnCallBack): HumanSingleDelayTimeSettingPop {
        this.onCallBack = onCallBack
        return this
    }
}
