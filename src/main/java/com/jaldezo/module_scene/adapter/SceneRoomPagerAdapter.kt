/*
 * Feeds a ViewPager one RoomSceneItemFragment per room in the list set by setRooms; only the
 * current page is resumed.
 */
package com.jaldezo.module_scene.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.module_scene.ui.fragment.RoomSceneItemFragment

/**
 *场景联动房间适配器
 */
class SceneRoomPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var rooms: List<RoomBean> = ArrayList()

    override fun getItem(position: Int): Fragment {
        return RoomSceneItemFragment.newInstance(rooms[position])
    }

    override fun getCount(): Int = rooms.size

    /**
     * Reporting POSITION_NONE for every page makes notifyDataSetChanged in setRooms rebuild all
     * fragments, so the pages match the new room list.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    fun setRooms(rooms: List<RoomBean>) {
        this.rooms = rooms
        notifyDataSetChanged()
    }
}
