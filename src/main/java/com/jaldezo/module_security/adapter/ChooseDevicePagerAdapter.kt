/*
 * Serves a fixed list of fragments as pages: the page count is the list size, and position i
 * returns the fragment at index i.
 */
package com.jaldezo.module_security.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 选择设备：每个房间一页
 */
class ChooseDevicePagerAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
