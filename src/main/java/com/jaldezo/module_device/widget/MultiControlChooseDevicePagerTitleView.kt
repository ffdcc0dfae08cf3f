/*
 * Magic-indicator tab title used to pick a device. The selected tab gets dark, bold 21sp text, and
 * the other tabs get gray, regular 18sp text.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.util.TypedValue
import com.jaldezo.module_device.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 一拖多控制 - 选择设备的TitlePagerView
 */
class MultiControlChooseDevicePagerTitleView(context: Context) : SimplePagerTitleView(context) {

    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(context.getColor(R.color.color_1d2129))
        paint.isFakeBoldText = true
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 21F)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(context.getColor(R.color.gray_86909c))
        paint.isFakeBoldText = false
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
    }

    /**
     * Both scroll callbacks are empty, so the style does not change gradually during a swipe; it
     * switches only in onSelected and onDeselected.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    }
}
