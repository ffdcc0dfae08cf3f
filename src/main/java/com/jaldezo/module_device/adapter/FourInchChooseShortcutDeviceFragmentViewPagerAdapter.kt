package com.jaldezo.module_device.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.jaldezo.module_device.bean.FourInchChooseDevicePagerBean
import com.jaldezo.module_device.ui.fragment.FourInchChooseShortcutDeviceRoomTabFragment

class FourInchChooseShortcutDeviceFragmentViewPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var list: List<FourInchChooseDevicePagerBean> = ArrayList()

    private val fragmentHashMap = HashMap<Int, FourInchChooseShortcutDeviceRoomTabFragment>()

    override fun getCount(): Int = list.size

    /**
     * Fails with NullPointerException if getItem has not yet run for this position.
     */
    fun getFragment(position: Int): FourInchChooseShortcutDeviceRoomTabFragment {
        return fragmentHashMap[position]!!
    }

    override fun getItem(position: Int): Fragment {
        val fragment = FourInchChooseShortcutDeviceRoomTabFragment.newInstance(list[position])
        fragmentHashMap[position] = fragment
        return fragment
    }


    fun setData(paraList: List<FourInchChooseDevicePagerBean>) {
        list = paraList
        notifyDataSetChanged()
    }

    /**
     * Only forgets the lookup entries. The FragmentManager keeps the fragments, so getFragment
     * throws until getItem creates one again for that position.
     */
    fun clear() {
        fragmentHashMap.clear()
    }

}
