/*
 * Serves pager pages from the fragment list given at construction. addFragment appends to that
 * same list object, so the caller's list grows too.
 */
package com.jaldezo.module_message.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MessageToolBarAdapter(
    fm: FragmentManager,
    private var mFragment: MutableList<Fragment>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragmentList: MutableList<Fragment>

    init {
        fragmentList = mFragment
    }
    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }
    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }
}
