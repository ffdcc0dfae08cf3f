/*
 * Supplies one RoomFragment page per RoomBean to a ViewPager. Assigning a new rooms list notifies
 * the pager, and because every page reports POSITION_NONE, all pages are rebuilt from the new
 * list; each built fragment is also recorded by roomId.
 */
package com.jaldezo.module_main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.module_main.ui.fragment.RoomFragment

class RoomPagerAdapter  constructor(fm: FragmentManager) : FragmentStatePagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    /**
     * JvmName keeps the property accessors from clashing with the explicit getRooms and setRooms
     * on the JVM.
     */
    @get:JvmName("roomsValue")
    @set:JvmName("roomsValue")
    var rooms: List<RoomBean> = ArrayList()
        set(newRooms) {
            field = newRooms
            notifyDataSetChanged()
        }
    fun getRooms() = rooms
    fun setRooms(newRooms: List<RoomBean>) {
        rooms = newRooms
    }

    val fragmentMap: HashMap<Long,RoomFragment> = HashMap()

    override fun getItem(position: Int): Fragment {
        val bean = rooms[position]
        val f = RoomFragment.newInstance(bean)
        fragmentMap.put(bean.roomId,f)
        return f
    }

    override fun getCount(): Int {
        return rooms.size
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

}
