/*
 * Pages one RoomDeviceItemFragment per room, with only the visible page resumed; setRooms swaps in
 * a new room list and, because getItemPosition answers POSITION_NONE for every page, each refresh
 * destroys and rebuilds all existing pages.
 */
package com.jaldezo.module_scene.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.module_mine.ui.fragment.RoomDeviceItemFragment

class DeviceRoomPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var rooms: List<RoomBean> = mutableListOf()

    override fun getItem(position: Int): Fragment {
        return RoomDeviceItemFragment.newInstance(rooms[position])
    }

    override fun getCount(): Int {
        return rooms.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // Reporting every page as gone stops the pager from keeping fragments built for an older
        // room list.
        return POSITION_NONE
    }

    // 用于更新数据
    fun setRooms(rooms: List<RoomBean>) {
        this.rooms = rooms
        notifyDataSetChanged()
    }
}
