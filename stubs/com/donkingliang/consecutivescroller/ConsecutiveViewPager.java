// Stand-in for ConsecutiveScroller 4.6 (com.donkingliang.consecutivescroller, not served by the registry): the members this app calls.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager meant as the last child of a ConsecutiveScrollerLayout, where it fills the visible height. */
public class ConsecutiveViewPager extends ViewPager {
    public ConsecutiveViewPager(Context context) {
        super(context);
    }

    public ConsecutiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
