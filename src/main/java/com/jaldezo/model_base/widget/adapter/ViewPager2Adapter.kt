/*
 * Feeds a ViewPager2 one page for each fragment in the list, in list order, and returns the very
 * instances it was given rather than building new ones.
 */
package com.jaldezo.model_base.widget.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 的页面适配器：按顺序展示传入的 Fragment，每页一个。
 */
class ViewPager2Adapter(private val fragments: List<Fragment>, activity: FragmentActivity) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
