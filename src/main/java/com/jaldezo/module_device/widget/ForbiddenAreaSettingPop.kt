/*
 * Shows a bottom popup for choosing the near blind range from four preset values, built on
 * BaseCustomBottomPopup, which supplies the title and content-layout hooks and the confirm
 * handling. Each option label is mapped to its value in textViewMap, and tapping a label calls
 * updateSelection, which highlights that label and shows stacked mask images sized to the range.
 * savedValue holds the value from setDefaultSelect and is reapplied when the content is built and
 * when the popup is dismissed, so a pick that was not confirmed is dropped. Confirming hands
 * selectValue to the listener.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.module_device.R

class ForbiddenAreaSettingPop(context: Context) : BaseCustomBottomPopup(context) {

    override fun getPopupTitle(): String =
        BaseApplication.instance.getString(R.string.human_light_radar_setting_title_near_blind_range)

    override fun getContentLayoutId(): Int = R.layout.dialog_forbidden_area

    /**
     * Pairs a status value with the id of the label that selects it.
     */
    data class BlindRangeItem(val value: String, val topTextId: Int)

    private val configList = listOf(
        BlindRangeItem(Constant.HumanLightRadar.STATUS_VALUE_FORBIDDEN_AREA_0M, R.id.tv_top_0),
        BlindRangeItem(Constant.HumanLightRadar.STATUS_VALUE_FORBIDDEN_AREA_0_6M, R.id.tv_top_06),
        BlindRangeItem(Constant.HumanLightRadar.STATUS_VALUE_FORBIDDEN_AREA_1_2M, R.id.tv_top_12),
        BlindRangeItem(Constant.HumanLightRadar.STATUS_VALUE_FORBIDDEN_AREA_1_6M, R.id.tv_top_16)
    )

    private var ivMaskSmall: ImageView? = null
    private var ivMaskMedium: ImageView? = null
    private var ivMaskLarge: ImageView? = null

    private val textViewMap = mutableMapOf<String, TextView>()
    /**
     * selectValue is the pick currently on screen. savedValue changes only through
     * setDefaultSelect.
     */
    private var selectValue = ""
    private var savedValue = ""

    private val colorBlue = BaseApplication.instance.getColor(R.color.color_23b7d2)
    private val colorBlack = BaseApplication.instance.getColor(R.color.color_1d2129)

    override fun onInitContentView(contentView: View) {
        ivMaskSmall = contentView.findViewById(R.id.iv_mask_small)
        ivMaskMedium = contentView.findViewById(R.id.iv_mask_medium)
        ivMaskLarge = contentView.findViewById(R.id.iv_mask_large)
        // Cleared first so that building the content again does not keep labels from an earlier
        // view.
        textViewMap.clear()
        configList.forEach { item ->
            val tv = contentView.findViewById<TextView>(item.topTextId)
            textViewMap[item.value] = tv
            tv.setOnClickListener {
                updateSelection(item.value)
            }
        }
        // Applies the preset value now that the labels and masks exist.
        updateSelection(savedValue)
    }

    /**
     * 更新选中状态：刷新文字颜色与遮罩显示
     */
    private fun updateSelection(targetValue: String) {
        selectValue = targetValue
        textViewMap.forEach { (value, tv) ->
            if (value == targetValue) {
                tv.setTextColor(colorBlue)
            } else {
                tv.setTextColor(colorBlack)
            }
        }

        // A blank value hides every mask and leaves every label black. Otherwise the masks add up
        // with the range: 0.6m shows the small one, 1.2m shows small and medium, and 1.6m shows
        // all three. Any other value shows none.
        if (targetValue.isBlank()) {
            ivMaskSmall?.visibility = View.GONE
            ivMaskMedium?.visibility = View.GONE
            ivMaskLarge?.visibility = View.GONE
        } else {
            ivMaskSmall?.visibility = if (
                targetValue == Constant.HumanLightRadar.STATUS_VALUE_FORBIDDEN_AREA_0_6M ||
                targetValue == Constant.HumanLightRadar.STATUS_VALUE_FORBIDDEN_AREA_1_2M ||
                targetValue == Constant.HumanLightRadar.STATUS_VALUE_FORBIDDEN_AREA_1_6M
            ) View.VISIBLE else View.GONE
            ivMaskMedium?.visibility =
                if (targetValue == Constant.HumanLightRadar.STATUS_VALUE_FORBIDDEN_AREA_1_2M ||
                    targetValue == Constant.HumanLightRadar.STATUS_VALUE_FORBIDDEN_AREA_1_6M
                ) View.VISIBLE else View.GONE
            ivMaskLarge?.visibility =
                if (targetValue == Constant.HumanLightRadar.STATUS_VALUE_FORBIDDEN_AREA_1_6M) View.VISIBLE else View.GONE
        }
    }

    /**
     * If this is called before the content view is built, textViewMap is empty and the masks are
     * null. Only selectValue changes until onInitContentView reapplies savedValue.
     */
    fun setDefaultSelect(value: String): ForbiddenAreaSettingPop {
        savedValue = value
        updateSelection(value)
        return this
    }

    /**
     * With nothing selected, the listener is not called and false is returned.
     */
    override fun onConfirmClick(): Boolean {
        if (selectValue == "") return false
        onCallBack?.confirm(selectValue)
        return true
    }

    /**
     * Resets the labels and masks to savedValue so the next showing starts from it.
     */
    override fun onDismiss() {
        super.onDismiss()
        updateSelection(savedValue)
    }

    interface OnCallBack {
        fun confirm(content: String)
    }

    private var onCallBack: OnCallBack? = null

    /**
     * Returns this for chaining.
     */
    fun setCallBack(onCallBack: OnCallBack): ForbiddenAreaSettingPop {
        this.onCallBack = onCallBack
        return this
    }
}
