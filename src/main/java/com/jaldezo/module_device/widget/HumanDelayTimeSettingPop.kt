/*
 * Shows a bottom popup with a minute wheel (0 to 120) and a seconds wheel, and reports the chosen
 * delay as total seconds through OnCallBack. The seconds list depends on the minute: 3 to 59 at
 * minute 0, only 0 at minute 120, and 0 to 59 otherwise. currentSecListType records which list the
 * seconds wheel holds, so the adapter is swapped only when that type changes. setDefaultSelect may
 * run before the view exists; the value is stored and applied in onInitContentView.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.view.View

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.widget.WheelPickerView
import com.jaldezo.module_device.R

/**
 * 人体雷达 - 延迟时间设置 (分、秒)
 * 分钟切换时只有在秒列表类型真正改变时才重置，并尽量保留当前选中的秒数。
 */
class HumanDelayTimeSettingPop(context: Context) : BaseCustomBottomPopup(context) {

    companion object {
        private const val TYPE_FULL_SEC = 0     // 0~59
        private const val TYPE_MIN_RESTRICTED_SEC = 1 // 3~59 (分钟为0)
        private const val TYPE_MAX_RESTRICTED_SEC = 2 // 0   (分钟为最大值)
    }

    interface OnCallBack {
        fun confirm(content: String)
    }

    override fun getPopupTitle(): String {
        return BaseApplication.instance.getString(R.string.human_light_radar_setting_title_delay_time)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_delay_time_setting
    }

    private lateinit var wheelPicker: WheelPickerView
    private var onCallBack: OnCallBack? = null

    // 数据源
    private val minList = (0..120).toList()           // 分 0~120
    private val fullSecList = (0..59).toList()        // 秒 0~59
    private val minRestrictedSecList = (3..59).toList() // 秒 3~59
    private val maxRestrictedSecList = listOf(0)      // 秒 0

    // 记录当前 WheelView2 的列表类型
    private var currentSecListType = 0

    private var currentTotalSeconds = 30

    override fun onInitContentView(contentView: View) {
        wheelPicker = contentView.findViewById(R.id.wheel_picker_view)
        initWheelSettings()
        // Must follow initWheelSettings, which resets currentSecListType to match the full list
        // just installed; the default 30 s gives minute 0, so the 3 to 59 list is swapped in.
        updateWheelPosition(currentTotalSeconds)
    }

    private fun initWheelSettings() {
        wheelPicker.tvTitle.visibility = View.GONE
        wheelPicker.textView1.text = context.getString(R.string.title_minute)
        wheelPicker.textView2.text = context.getString(R.string.title_second)

        // 初始化配置
        wheelPicker.initWheelView(minList, fullSecList)
        wheelPicker.wheelview1.setCyclic(false)
        wheelPicker.wheelview2.setCyclic(false)

        // 设置初始类型
        currentSecListType = TYPE_FULL_SEC

        wheelPicker.setCallBack(object : WheelPickerView.wheelViewOnCallBack {
            override fun value(wheelView1Value: Any, wheelView2Value: Any) {
                // The index equals the minute because minList starts at 0 and steps by 1.
                val selectedMin = wheelPicker.wheelview1.currentItem

                // 1. 计算目标类型
                val targetType = when (selectedMin) {
                    0 -> TYPE_MIN_RESTRICTED_SEC
                    120 -> TYPE_MAX_RESTRICTED_SEC
                    else -> TYPE_FULL_SEC
                }

                // Minutes 1 to 119 share one type, so scrolling among them leaves the seconds
                // wheel as it is.
                if (targetType == currentSecListType) {
                    return
                }

                // 2. 切换秒列表并保留当前秒数
                // 2.1 获取当前旧适配器中，用户选中的具体数值
                val oldAdapter = wheelPicker.wheelview2.adapter
                // If the index lies past the end of the current adapter, the value falls back to
                // 0.
                val oldIndex = wheelPicker.wheelview2.currentItem
                // 如果旧值有效，取出那个数值；否则默认为0
                val valueToRestore = if (oldAdapter != null && oldAdapter.itemsCount > oldIndex) {
                    oldAdapter.getItem(oldIndex) as Int
                } else {
                    0
                }

                // 2.2 设置新列表
                val newList = when (targetType) {
                    TYPE_MIN_RESTRICTED_SEC -> minRestrictedSecList
                    TYPE_MAX_RESTRICTED_SEC -> maxRestrictedSecList
                    else -> fullSecList
                }
                wheelPicker.wheelview2.adapter = ArrayWheelAdapter(newList)

                // 更新状态
                currentSecListType = targetType

                // 2.3 [关键] 尝试将刚才的数值恢复到新列表中
                var newIndex = newList.indexOf(valueToRestore)

                // 如果新列表里没有旧值 (例如旧值是 8，新列表是 3-59，还好有8；但如果旧值是 1，新列表是 3-59，就找不到)，
                // 此时保持 0 (即 3秒 或 0秒)
                if (newIndex == -1) {
                    // Example: at minute 5 with 1 s selected, moving to minute 0 installs 3 to 59,
                    // which lacks 1, so index 0 shows 3 s.
                    newIndex = 0
                }

                wheelPicker.wheelview2.currentItem = newIndex
            }
        })
    }

    fun setDefaultSelect(value: String): HumanDelayTimeSettingPop {
        // Non-numeric input falls back to 30; the value is then clamped to 3 to 7200 s, so 1
        // becomes 3 and 9000 becomes 7200.
        val sec = value.toIntOrNull() ?: 30
        // 简单的合规处理：允许传入 0-120分(7200秒)
        // 如果传入小于3，设为3；超过120，设为120分
        val validSec = when {
            sec < 3 -> 3
            sec > 7200 -> 7200
            else -> sec
        }

        currentTotalSeconds = validSec // 1. 初始化成员变量

        // 2. 安全检查：只有当 wheelPicker 初始化完成后才更新位置
        if (this::wheelPicker.isInitialized) {
            updateWheelPosition(validSec)
        }
        return this
    }

    private fun updateWheelPosition(totalSeconds: Int) {
        // Example: 125 s splits into minute 2 and second 5, and 45 s splits into minute 0 and
        // second 45.
        val min = totalSeconds / 60
        val sec = totalSeconds % 60

        // 1. 设置分钟
        var minIndex = if (min in 0..120) min else 0
        wheelPicker.setWheelView1Position(minIndex)

        // 2. 计算需要的列表类型
        val targetType = when (min) {
            0 -> TYPE_MIN_RESTRICTED_SEC
            120 -> TYPE_MAX_RESTRICTED_SEC
            else -> TYPE_FULL_SEC
        }

        // 3. 如果列表类型变了，更新 Wheel2 Adapter
        if (targetType != currentSecListType) {
            // Uses the same list choice as the minute callback, so the seconds adapter matches the
            // minute set above.
            val newList = when (targetType) {
                TYPE_MIN_RESTRICTED_SEC -> minRestrictedSecList
                TYPE_MAX_RESTRICTED_SEC -> maxRestrictedSecList
                else -> fullSecList
            }
            wheelPicker.wheelview2.adapter = ArrayWheelAdapter(newList)
            currentSecListType = targetType
        }

        // 4. 设置秒数
        val activeList = when (currentSecListType) {
            TYPE_MIN_RESTRICTED_SEC -> minRestrictedSecList
            TYPE_MAX_RESTRICTED_SEC -> maxRestrictedSecList
            else -> fullSecList
        }
        // Seconds are found by value, not used as an index: 45 s at minute 0 is index 42 of the 3
        // to 59 list. A missing value falls back to index 0.
        val secIndex = activeList.indexOf(sec).let { if (it == -1) 0 else it }
        wheelPicker.setWheelView2Position(secIndex)
    }

    override fun onConfirmClick(): Boolean {
        val minIndex = wheelPicker.wheelview1.currentItem

        // 安全获取 Wheel2 数值
        val adapter = wheelPicker.wheelview2.adapter
        val currentIndex = wheelPicker.wheelview2.currentItem
        val sec = if (adapter != null && adapter.itemsCount > currentIndex) {
            adapter.getItem(currentIndex) as Int
        } else {
            0
        }

        // min holds total seconds here: minute 2 with 5 s gives 125.
        var min = minIndex * 60 + sec

        // Clamped to the same 3 to 7200 range as setDefaultSelect.
        if (min < 3) {
            min = 3
        }
        if (min > (120 * 60)) {
            min = 120 * 60
        }
        // The callback receives total seconds as a decimal string.
        onCallBack?.confirm(min.toString())
        return true
    }

    fun setCallBack(onCallBack: OnCallBack): HumanDelayTimeSettingPop {
        this.onCallBack = onCallBack
        return this
    }
}
