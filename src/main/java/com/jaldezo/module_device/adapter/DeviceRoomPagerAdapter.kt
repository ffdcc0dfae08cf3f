/*
 * Feeds a ViewPager with one DeviceGateWayRoomFragment per room, each built from its RoomBean and
 * the shared deviceId. Only the current page is resumed. setRooms swaps the room list and notifies
 * the pager, and deviceId should be assigned before pages are created.
 */
package com.jaldezo.module_device.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.module_device.ui.fragment.DeviceGateWayRoomFragment

class DeviceRoomPagerAdapter(
    fm: FragmentManager
) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var deviceId: String? = null
    private var rooms: MutableList<RoomBean> = arrayListOf()

    /**
     * A new fragment is created for each requested position and receives whatever deviceId holds
     * at that moment.
     */
    override fun getItem(position: Int): Fragment {
        return DeviceGateWayRoomFragment.newInstance(
            rooms[position],
            deviceId)
    }

    override fun getCount() = rooms.size

    /**
     * The list reference itself is stored, so later outside changes to it are seen by getCount and
     * getItem.
     */
    fun setRooms(rooms: MutableList<RoomBean>) {
        this.rooms = rooms
        notifyDataSetChanged()
    }

}
