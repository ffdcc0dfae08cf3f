/*
 * Pages a classic ViewPager over a fixed fragment list through the activity's fragment manager.
 * Off-screen pages stay at STARTED and only the page on screen is resumed.
 */
package com.jaldezo.model_base.widget.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * ViewPager 的页面：一个 Fragment 一页，只有当前页处于 RESUMED
 */
class ViewPagerAdapter(private val fragments: List<Fragment>, activity: FragmentActivity) :
    FragmentStatePagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
