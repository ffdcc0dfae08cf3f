/*
 * Offers three sensitivity levels (high, medium and low) as rows with check icons, and returns the
 * chosen level as a Constant.HumanLightRadar string. Indices 0, 1 and 2 stand for high, medium and
 * low in setDefaultSelect, updateSelection and onConfirmClick, so these three mappings must change
 * together. The row checked now lives in selectIndex. savedIndex keeps the value from
 * setDefaultSelect and is restored in onDismiss.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.module_device.R

class HumanSensitivitySettingPop(context: Context) : BaseCustomBottomPopup(context) {

    private var onCallBack: OnCallBack? = null

    // 状态控制
    private var selectIndex = -1
    private var savedIndex = -1

    // 控件
    private lateinit var clHigh: View
    private lateinit var ivHigh: ImageView
    private lateinit var clMedium: View
    private lateinit var ivMedium: ImageView
    private lateinit var clLow: View
    private lateinit var ivLow: ImageView

    override fun getPopupTitle(): String {
        return BaseApplication.instance.getString(R.string.human_light_radar_setting_title_sensitivity)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_sensitivity_setting
    }

    override fun onInitContentView(contentView: View) {
        // 初始化控件
        clHigh = contentView.findViewById(R.id.cl_high)
        ivHigh = contentView.findViewById(R.id.iv_high)

        clMedium = contentView.findViewById(R.id.cl_medium)
        ivMedium = contentView.findViewById(R.id.iv_medium)

        clLow = contentView.findViewById(R.id.cl_low)
        ivLow = contentView.findViewById(R.id.iv_low)

        // 点击事件
        clHigh.setOnClickListener { updateSelection(0) }
        clMedium.setOnClickListener { updateSelection(1) }
        clLow.setOnClickListener { updateSelection(2) }

        // 设置初始选中状态
        updateSelection(savedIndex)
    }

    // 更新勾选图标显示
    private fun updateSelection(index: Int) {
        // During onInitContentView this receives savedIndex; if setDefaultSelect was never called,
        // that is -1, every icon is unchecked and confirm is refused until a row is tapped.
        selectIndex = index
        // Before the views exist only selectIndex is stored; the icons are drawn later from
        // savedIndex in onInitContentView.
        if (!::ivHigh.isInitialized) return
        ivHigh.setBackgroundResource( if (index == 0) R.drawable.gouxuan_c else  R.drawable.bg_gouxuan_n_shape)
        ivMedium.setBackgroundResource( if (index == 1) R.drawable.gouxuan_c else  R.drawable.bg_gouxuan_n_shape)
        ivLow.setBackgroundResource( if (index == 2) R.drawable.gouxuan_c else  R.drawable.bg_gouxuan_n_shape)
    }

    // 【关键】设置选中项 (将字符串值转为索引)
    fun setDefaultSelect(value: String): HumanSensitivitySettingPop {
        // An unknown value selects high rather than nothing: "xyz" gives index 0, so confirming
        // without a tap returns STATUS_VALUE_SENSITIVITY_HIGH.
        val index = when (value) {
            Constant.HumanLightRadar.STATUS_VALUE_SENSITIVITY_HIGH -> 0
            Constant.HumanLightRadar.STATUS_VALUE_SENSITIVITY_MEDIUM -> 1
            Constant.HumanLightRadar.STATUS_VALUE_SENSITIVITY_LOW -> 2
            else -> 0 // 默认高
        }
        savedIndex = index
        updateSelection(index)
        return this
    }

    override fun onConfirmClick(): Boolean {
        // After any setDefaultSelect call selectIndex is 0, 1 or 2, so -1 occurs only when the
        // popup is shown without one.
        if (selectIndex == -1) return false // 未选中任何项时不允许确认

        // 【关键】根据当前选中的索引，返回字符串给接口
        val resultValue = when (selectIndex) {
            0 -> Constant.HumanLightRadar.STATUS_VALUE_SENSITIVITY_HIGH
            1 -> Constant.HumanLightRadar.STATUS_VALUE_SENSITIVITY_MEDIUM
            2 -> Constant.HumanLightRadar.STATUS_VALUE_SENSITIVITY_LOW
            else -> ""
        }

        onCallBack?.confirm(resultValue)
        return true
    }

    // 关闭时恢复原状
    override fun onDismiss() {
        super.onDismiss()
        // This resets selectIndex as well as the icons, so a tap that was not confirmed does not
        // carry over to the next showing.
        updateSelection(savedIndex)
    }

    fun setCallBack(onCallBack: OnCallBack): HumanSensitivitySettingPop {
        this.onCallBack = onCallBack
        return this
    }

    interface OnCallBack {
        fun confirm(content: String)
    }
}
