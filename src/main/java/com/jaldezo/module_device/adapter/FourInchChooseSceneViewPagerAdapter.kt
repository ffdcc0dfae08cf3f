package com.jaldezo.module_device.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.jaldezo.module_device.bean.FourInchChooseScenePagerBean
import com.jaldezo.module_device.ui.fragment.FourInchChooseSceneRoomTabFragment

class FourInchChooseSceneViewPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var list: List<FourInchChooseScenePagerBean> = ArrayList()

    private val fragmentHashMap = HashMap<Int, FourInchChooseSceneRoomTabFragment>()

    override fun getCount(): Int = list.size

    /**
     * Throws NullPointerException unless the pager has already instantiated this position.
     */
    fun getFragment(position: Int): FourInchChooseSceneRoomTabFragment {
        return fragmentHashMap[position]!!
    }

    override fun getItem(position: Int): Fragment {
        // The pager calls this only when no fragment exists for the position; fragments
        // restored from saved state enter the map through instantiateItem.
        val fragment = FourInchChooseSceneRoomTabFragment.newInstance(list[position])
        fragmentHashMap[position] = fragment
        return fragment
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Also records the fragments the pager restores from saved state without calling getItem.
        val fragment = super.instantiateItem(container, position)
        fragmentHashMap[position] = fragment as FourInchChooseSceneRoomTabFragment
        return fragment
    }


    fun setData(paraList: List<FourInchChooseScenePagerBean>) {
        list = paraList
        notifyDataSetChanged()
    }

    fun clear() {
        fragmentHashMap.clear()
    }

}
