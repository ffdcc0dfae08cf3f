/*
 * Styles a magic-indicator pager title: the selected tab turns green_23b7d2 with fake bold, and
 * other tabs turn gray_86909c without bold, both at 22sp.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.util.TypedValue

import com.jaldezo.module_device.R

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class ScenesPanelLinkPagerTitleView(context: Context) : SimplePagerTitleView(context) {

    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(context.getColor(R.color.green_23b7d2));
        paint.isFakeBoldText = true
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(context.getColor(R.color.gray_86909c));
        paint.isFakeBoldText = false
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
    }

    /**
     * Left empty, so the title does not animate colour or size during a swipe; only onSelected and
     * onDeselected change its look.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

    }
}
