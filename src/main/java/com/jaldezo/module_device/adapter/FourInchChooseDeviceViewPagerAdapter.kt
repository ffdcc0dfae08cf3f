package com.jaldezo.module_device.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.jaldezo.module_device.bean.FourInchChooseDevicePagerBean
import com.jaldezo.module_device.ui.fragment.FourInchChooseDeviceRoomTabFragment
import java.util.HashMap

class FourInchChooseDeviceViewPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var list: List<FourInchChooseDevicePagerBean> = arrayListOf()

    override fun getCount(): Int {
        return list.size
    }

    /**
     * Filled as the pager instantiates each page, new or restored from saved state. getFragment
     * throws for positions not yet instantiated, or after clear().
     */
    private val fragmentHashMap = HashMap<Int, FourInchChooseDeviceRoomTabFragment>()

    fun getFragment(position: Int): FourInchChooseDeviceRoomTabFragment{
        return fragmentHashMap[position]!!
    }

    override fun getItem(position: Int): Fragment {
        val fragment = FourInchChooseDeviceRoomTabFragment.newInstance(list[position])
        fragmentHashMap[position] = fragment
        return fragment
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Also records the fragments the pager restores from saved state without calling getItem.
        val fragment = super.instantiateItem(container, position)
        fragmentHashMap[position] = fragment as FourInchChooseDeviceRoomTabFragment
        return fragment
    }

    /**
     * The default getItemPosition keeps existing fragments, so pages already created still show
     * their old bean.
     */
    fun setData(paraList: List<FourInchChooseDevicePagerBean>) {
        list = paraList
        notifyDataSetChanged()
    }

    fun clear() {
        fragmentHashMap.clear()
    }
}
