/*
 * Lets the user pick one of three quick-set sizes (large, medium or small) from rows with check
 * icons, and reports the choice as a Constant.HumanLightRadar string. selectIndex tracks the row
 * that is checked now. savedIndex holds the value last passed to setDefaultSelect, and -1 in
 * either means nothing is selected. Row taps change only selectIndex, confirm maps it back to a
 * string for OnCallBack, and onDismiss redraws from savedIndex so an unconfirmed tap is dropped.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.module_device.R

class HumanQuickSetSettingPop(context: Context) : BaseCustomBottomPopup(context) {

    companion object {
        private const val INDEX_LARGE = 0
        private const val INDEX_MEDIUM = 1
        private const val INDEX_SMALL = 2
    }

    private var onCallBack: OnCallBack? = null

    // 控件
    private lateinit var llLarge: View
    private lateinit var ivLarge: ImageView
    private lateinit var llMedium: View
    private lateinit var ivMedium: ImageView
    private lateinit var llSmall: View
    private lateinit var ivSmall: ImageView

    // 状态保存
    private var selectIndex = -1
    private var savedIndex = -1

    override fun getPopupTitle(): String {
        return BaseApplication.instance.getString(R.string.human_light_radar_setting_title_quick_setup)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_quick_set_setting
    }

    override fun onInitContentView(contentView: View) {
        // 初始化控件
        llLarge = contentView.findViewById(R.id.ll_item_large)
        ivLarge = contentView.findViewById(R.id.iv_large)

        llMedium = contentView.findViewById(R.id.ll_item_medium)
        ivMedium = contentView.findViewById(R.id.iv_medium)

        llSmall = contentView.findViewById(R.id.ll_item_small)
        ivSmall = contentView.findViewById(R.id.iv_small)

        // 点击事件
        llLarge.setOnClickListener { updateSelection(INDEX_LARGE) }
        llMedium.setOnClickListener { updateSelection(INDEX_MEDIUM) }
        llSmall.setOnClickListener { updateSelection(INDEX_SMALL) }

        // 初始化
        updateSelection(savedIndex)
    }

    /**
     * Called at the end of onInitContentView with savedIndex; if setDefaultSelect was never
     * called, that is -1 and all three icons show the unchecked shape.
     */
    private fun updateSelection(index: Int) {
        selectIndex = index
        // setDefaultSelect may run before onInitContentView, in which case only selectIndex is
        // set; checking ivLarge alone is enough because all six views are assigned together.
        if (!::ivLarge.isInitialized) return
        ivLarge.setImageResource(if (index == INDEX_LARGE) R.drawable.gouxuan_c else R.drawable.bg_gouxuan_n_shape )
        ivMedium.setImageResource(if (index == INDEX_MEDIUM) R.drawable.gouxuan_c else R.drawable.bg_gouxuan_n_shape )
        ivSmall.setImageResource(if (index == INDEX_SMALL) R.drawable.gouxuan_c else R.drawable.bg_gouxuan_n_shape )
    }

    /**
     * 设置当前选中项
     * @param value 快速设置的字符串值
     */
    fun setDefaultSelect(value: String): HumanQuickSetSettingPop {
        // Any string matching none of the three sizes, STATUS_VALUE_QUICK_SET_NULL included, maps
        // to -1, which confirm later turns back into STATUS_VALUE_QUICK_SET_NULL.
        val index = when (value) {
            Constant.HumanLightRadar.STATUS_VALUE_QUICK_SET_NULL_LARGE_SPACE -> INDEX_LARGE
            Constant.HumanLightRadar.STATUS_VALUE_QUICK_SET_NULL_MEDIUM_SPACE -> INDEX_MEDIUM
            Constant.HumanLightRadar.STATUS_VALUE_QUICK_SET_NULL_SMALL_SPACE -> INDEX_SMALL
            Constant.HumanLightRadar.STATUS_VALUE_QUICK_SET_NULL -> -1 // -1 表示未选择
            else -> -1
        }
        savedIndex = index
        updateSelection(index)
        return this
    }

    /**
     * Confirming with nothing selected is allowed and still calls the callback, unlike the
     * sensitivity popup.
     */
    override fun onConfirmClick(): Boolean {
        // 【关键】根据选中的索引返回对应的字符串值，未选中时返回 NULL 值
        val resultValue = when (selectIndex) {
            INDEX_LARGE -> Constant.HumanLightRadar.STATUS_VALUE_QUICK_SET_NULL_LARGE_SPACE
            INDEX_MEDIUM -> Constant.HumanLightRadar.STATUS_VALUE_QUICK_SET_NULL_MEDIUM_SPACE
            INDEX_SMALL -> Constant.HumanLightRadar.STATUS_VALUE_QUICK_SET_NULL_SMALL_SPACE
            else -> Constant.HumanLightRadar.STATUS_VALUE_QUICK_SET_NULL
        }

        onCallBack?.confirm(resultValue)
        return true
    }

    // 取消/返回时恢复状态
    override fun onDismiss() {
        super.onDismiss()
        // savedIndex changes only in setDefaultSelect, so after a confirm the confirmed row is
        // shown again only if the caller passes that value back through setDefaultSelect.
        updateSelection(savedIndex)
    }

    fun setCallBack(onCallBack: OnCallBack): HumanQuickSetSettingPop {
        this.onCallBack = onCallBack
        return this
    }

    interface OnCallBack {
        // 只返回 String
        fun confirm(content: String)
    }
}
