package com.jaldezo.module_device.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.jaldezo.module_device.bean.FourInchChooseScenePagerBean
import com.jaldezo.module_device.ui.fragment.FourInchChooseShortcutSceneRoomTabFragment

class FourInchChooseShortcutSceneViewPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var list: List<FourInchChooseScenePagerBean> = ArrayList()

    private val fragmentHashMap = HashMap<Int, FourInchChooseShortcutSceneRoomTabFragment>()

    override fun getCount(): Int = list.size

    fun getFragment(position: Int): FourInchChooseShortcutSceneRoomTabFragment {
        return fragmentHashMap[position]!!
    }

    /**
     * Each new fragment replaces the map entry for its position. Fragments the pager restores by
     * itself are recorded by instantiateItem.
     */
    override fun getItem(position: Int): Fragment {
        val fragment = FourInchChooseShortcutSceneRoomTabFragment.newInstance(list[position])
        fragmentHashMap[position] = fragment
        return fragment
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Also records the fragments the pager restores from saved state without calling getItem.
        val fragment = super.instantiateItem(container, position)
        fragmentHashMap[position] = fragment as FourInchChooseShortcutSceneRoomTabFragment
        return fragment
    }


    /**
     * Keeps the caller's list by reference. Existing page fragments are not rebuilt, because
     * getItemPosition keeps its default POSITION_UNCHANGED.
     */
    fun setData(paraList: List<FourInchChooseScenePagerBean>) {
        list = paraList
        notifyDataSetChanged()
    }

    fun clear() {
        fragmentHashMap.clear()
    }

}
