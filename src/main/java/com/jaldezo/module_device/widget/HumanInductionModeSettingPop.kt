/*
 * Shows a bottom popup with two clickable rows, exist and move, each with a check image, and
 * reports the chosen constant through OnCallBack. A click changes only selectIndex and the check
 * images, while savedIndex holds the value given by setDefaultSelect. Confirming with nothing
 * selected sends nothing. Dismissing redraws the savedIndex choice.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.jaldezo.model_base.constant.Constant
import com.jaldezo.module_device.R

/**
 * 人体雷达 - 感应模式设置 (存在/移动)
 * savedIndex 记录已保存的配置，dismiss 时回退未保存的选中状态
 */
class HumanInductionModeSettingPop(context: Context) : BaseCustomBottomPopup(context) {

    /**
     * Row indices; elsewhere -1 means no row is selected.
     */
    companion object {
        private const val INDEX_EXIST = 0
        private const val INDEX_MOVE = 1
    }

    interface OnCallBack {
        fun confirm(content: String)
    }

    override fun getPopupTitle(): String {
        return context.getString(R.string.human_light_radar_setting_title_sensing_mode)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_induction_mode_setting
    }

    private lateinit var clExist: View
    private lateinit var ivExist: ImageView
    private lateinit var clMove: View
    private lateinit var ivMove: ImageView

    private var onCallBack: OnCallBack? = null

    // 当前UI显示的选中索引 (随用户点击变化)
    private var selectIndex = -1

    // 已保存的配置索引 (只在外部调用 setDefaultSelect 时更新)
    private var savedIndex = -1

    override fun onInitContentView(contentView: View) {
        clExist = contentView.findViewById(R.id.cl_exist)
        ivExist = contentView.findViewById(R.id.iv_exist)
        clMove = contentView.findViewById(R.id.cl_move)
        ivMove = contentView.findViewById(R.id.iv_move)

        clExist.setOnClickListener {
            updateSelection(INDEX_EXIST)
        }

        clMove.setOnClickListener {
            updateSelection(INDEX_MOVE)
        }

        // Applies a value that setDefaultSelect stored before the views existed.
        updateSelection(savedIndex)
    }

    private fun updateSelection(index: Int) {
        selectIndex = index
        // selectIndex is recorded even before inflation; the images are styled later by
        // onInitContentView.
        if (!::ivExist.isInitialized) return
        ivExist.setBackgroundResource(if (index == INDEX_EXIST) R.drawable.gouxuan_c else R.drawable.bg_gouxuan_n_shape)
        ivMove.setBackgroundResource(if (index == INDEX_MOVE) R.drawable.gouxuan_c else R.drawable.bg_gouxuan_n_shape)
    }

    fun setDefaultSelect(value: String): HumanInductionModeSettingPop {
        // An unknown value maps to -1, which leaves both rows unchecked and blocks confirm.
        val index = when (value) {
            Constant.HumanLightRadar.STATUS_VALUE_INDUCTION_MODE_EXIST -> INDEX_EXIST
            Constant.HumanLightRadar.STATUS_VALUE_INDUCTION_MODE_MOVE -> INDEX_MOVE
            else -> -1
        }
        savedIndex = index
        updateSelection(index)
        return this
    }

    override fun onConfirmClick(): Boolean {
        // With nothing selected, returns false without calling the callback.
        if (selectIndex == -1) return false

        val value = when (selectIndex) {
            INDEX_EXIST -> Constant.HumanLightRadar.STATUS_VALUE_INDUCTION_MODE_EXIST
            INDEX_MOVE -> Constant.HumanLightRadar.STATUS_VALUE_INDUCTION_MODE_MOVE
            else -> ""
        }
        onCallBack?.confirm(value)
        return true
    }

    // 弹窗关闭时，UI回退到已保存的选中状态
    override fun onDismiss() {
        super.onDismiss()
        // onConfirmClick never updates savedIndex, so a confirmed choice is redrawn back here
        // unless the caller passes it in again through setDefaultSelect.
        updateSelection(savedIndex)
    }

    fun setCallBack(onCallBack: OnCallBack): HumanInductionModeSettingPop {
        this.onCallBack = onCallBack
        return this
    }
}
