/*
 * Gives a pager one RoomGroupSceneItemFragment per room, and only the current page's fragment is
 * resumed.
 */
package com.jaldezo.module_device.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.module_device.ui.fragment.RoomGroupSceneItemFragment

class GroupSceneRoomPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var rooms: List<RoomBean> = ArrayList()

    override fun getItem(position: Int): Fragment {
        val bean = rooms[position]
        return RoomGroupSceneItemFragment.newInstance(bean)
    }

    override fun getCount() = rooms.size

    /**
     * Returning POSITION_NONE for every page makes the notifyDataSetChanged in setRooms drop and
     * rebuild all pages, so no page keeps a room from the old list.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    fun setRooms(rooms: List<RoomBean>) {
        // The list is kept by reference, not copied.
        this.rooms = rooms
        notifyDataSetChanged()
    }
}
