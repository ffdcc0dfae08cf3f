package com.jaldezo.module_device.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.jaldezo.module_device.bean.MultiControlChooseDevicePagerBean
import com.jaldezo.module_device.ui.fragment.MultiControlChooseDeviceRoomTabFragment

/**
 * With this behavior only the current page's fragment reaches RESUMED, and neighbouring pages stay
 * STARTED.
 */
class MultiControlChooseDeviceViewPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var list: List<MultiControlChooseDevicePagerBean> = mutableListOf()
    private var commonUIType = 1

    /**
     * Holds the last fragment the pager instantiated for each position, new or restored.
     * getFragment throws if the pager has not instantiated that position yet, or if clear() has
     * run since.
     */
    val fragmentHashMap: HashMap<Int, Fragment> = HashMap()
    override fun getCount(): Int {
        return list.size
    }

    fun getFragment(position: Int): Fragment {
        return fragmentHashMap[position]!!
    }

    override fun getItem(position: Int): Fragment {
        val fragment: Fragment =
            MultiControlChooseDeviceRoomTabFragment.newInstance(list[position], commonUIType)
        fragmentHashMap[position] = fragment
        return fragment
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Also records the fragments the pager restores from saved state without calling getItem.
        val fragment = super.instantiateItem(container, position)
        fragmentHashMap[position] = fragment as Fragment
        return fragment
    }

    fun setData(paraList: List<MultiControlChooseDevicePagerBean>, commonUITypePara: Int) {
        // The caller's list is kept by reference, not copied.
        this.list = paraList
        this.commonUIType = commonUITypePara
        notifyDataSetChanged()
    }

    fun clear() {
        fragmentHashMap.clear()
    }
}
