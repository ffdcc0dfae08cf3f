/*
 * A pager title that jumps between two fixed styles instead of blending them: selected tabs are
 * black, fake-bold and 21sp, and others are gray, regular and 18sp. The swipe callbacks are empty,
 * so scroll percentage never changes color or size.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.graphics.Color
import android.util.TypedValue

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class ColorTransitionPagerTitleView(context: Context) : SimplePagerTitleView(context) {

    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(Color.BLACK).also {
            paint.isFakeBoldText = true
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f)
        }
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(Color.parseColor("#86909C")).also {
            paint.isFakeBoldText = false
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        }
    }

    /**
     * Left empty so partial swipes leave the style unchanged until selection changes.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

    }
}
