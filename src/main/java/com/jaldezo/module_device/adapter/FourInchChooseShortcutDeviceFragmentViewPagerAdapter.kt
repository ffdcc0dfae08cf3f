package com.jaldezo.module_device.adapter

import android.view.ViewGroup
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
     * Fails with NullPointerException if the pager has not yet instantiated this position.
     */
    fun getFragment(position: Int): FourInchChooseShortcutDeviceRoomTabFragment {
        return fragmentHashMap[position]!!
    }

    override fun getItem(position: Int): Fragment {
        val fragment = FourInchChooseShortcutDeviceRoomTabFragment.newInstance(list[position])
        fragmentHashMap[position] = fragment
        return fragment
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Also records the fragments the pager restores from saved state without calling getItem.
        val fragment = super.instantiateItem(container, position)
        fragmentHashMap[position] = fragment as FourInchChooseShortcutDeviceRoomTabFragment
        return fragment
    }


    fun setData(paraList: List<FourInchChooseDevicePagerBean>) {
        list = paraList
        notifyDataSetChanged()
    }

    /**
     * Only forgets the lookup entries. The FragmentManager keeps the fragments, so getFragment
     * throws until the pager instantiates that position again.
     */
    fun clear() {
        fragmentHashMap.clear()
    }

}
