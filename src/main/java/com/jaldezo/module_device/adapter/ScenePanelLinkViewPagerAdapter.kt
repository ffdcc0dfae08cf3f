/*
 * Supplies the pages for linking a scene panel. Position 0 gets a LinkSceneFragment built from the
 * scenes bean. Every other position gets a LinkDeviceFragment built from the device list. The page
 * count equals the number of titles. setData must run before the pager asks for a page.
 */
package com.jaldezo.module_device.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.module_device.ui.activity.tuya.scenes_panel.LinkDeviceFragment
import com.jaldezo.module_device.ui.activity.tuya.scenes_panel.LinkSceneFragment
import unnamed.ScenesBean

class ScenePanelLinkViewPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var titleList: List<String> = mutableListOf()

    /**
     * Reading this before setData has run throws UninitializedPropertyAccessException.
     */
    private lateinit var data :Pair<List<DeviceRoughBean>,ScenesBean>
    override fun getCount(): Int {
        return titleList.size
    }

    /**
     * A new fragment is built on each call. With two titles, page 1 is the device page.
     */
    override fun getItem(position: Int): Fragment {
        val fragment: Fragment
        if (position == 0) {
            fragment = LinkSceneFragment.newInstance(data.second)
        } else {
            fragment = LinkDeviceFragment.newInstance(data.first)
        }
        return fragment
    }

    fun setData(titlePara: List<String>,pair: Pair<List<DeviceRoughBean>,ScenesBean>) {
        this.titleList = titlePara
        this.data = pair
        notifyDataSetChanged()
    }
}
