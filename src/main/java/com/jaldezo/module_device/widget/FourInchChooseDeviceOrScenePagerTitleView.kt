/*
 * Styles a pager indicator tab title: a selected title turns dark and fake bold, a deselected one
 * turns gray and regular, and both stay at 22sp so the size never changes.
 */
package com.jaldezo.module_device.widget

import android.content.Context

import com.jaldezo.module_device.R

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class FourInchChooseDeviceOrScenePagerTitleView(context: Context) : SimplePagerTitleView(context) {

    override fun onSelected(index: Int, totalCount: Int) {
        this.run {
            setTextColor(context.getColor(R.color.color_1d2129))
            paint.isFakeBoldText = true
            textSize = 22f
        }
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        this.run {
            setTextColor(context.getColor(R.color.gray_86909c))
            paint.isFakeBoldText = false
            textSize = 22f
        }
    }

    /**
     * Left empty, so swipe progress blends no color or size; titles change only in onSelected and
     * onDeselected.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }
}
