/*
 * Shows the devices of a room with a name, a Glide-loaded picture and an action icon fixed per
 * adapter by isIn: the delete icon when true, the add icon when false. The same list object is
 * handed to BaseQuickAdapter and changed by updateList, addItem and removeItem. Each of these
 * calls the matching notify method afterwards.
 */
package com.jaldezo.model_base.widget.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.R
import com.jaldezo.model_base.bean.DeviceRoughBean

class FamilyRoomManagerDetailAdapter(
    private val deviceRoughBeanList: MutableList<DeviceRoughBean>,
    val isIn: Boolean
) :
    BaseQuickAdapter<DeviceRoughBean, BaseViewHolder>(
        R.layout.item_room_manager_detail,
        deviceRoughBeanList
    ) {

    override fun convert(holder: BaseViewHolder, item: DeviceRoughBean) {
        val deviceName = item.deviceName
        holder.setText(R.id.tv_name, deviceName)

        holder.setImageResource(
            R.id.img_action,
            if (isIn) R.drawable.icon_room_delete else R.drawable.icon_room_add
        )

        // Both a pending load and a failed load show device_empty.
        Glide.with(context).load(item.deviceImg).placeholder(R.mipmap.device_empty)
            .error(R.mipmap.device_empty)
            .into(holder.getView<ImageView>(R.id.img_device_pic))

        val view = holder.getView<TextView>(R.id.tv_room_name)

        // For isIn rows the room label is blank with a swap image on the right. Otherwise it shows
        // the room name, or the all_room string when the name is null or empty, and clears the
        // drawables so a reused view drops the swap image.
        if (isIn) {
            view.text = ""
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_room_swap, 0)
        } else {
            val roomName = item.roomName
            val roomName1 = if (roomName.isNullOrEmpty()) context.getString(R.string.all_room) else item.roomName
            view.text = roomName1
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Replaces the contents in place rather than the list reference, so the base adapter stays
     * pointed at the same list.
     */
    fun updateList(newList: MutableList<DeviceRoughBean>) {
        deviceRoughBeanList.clear()
        deviceRoughBeanList.addAll(newList)
        notifyDataSetChanged()
    }

    fun addItem(item: DeviceRoughBean) {
        deviceRoughBeanList.add(item)
        // The new item is last, so after the add its position is size minus one.
        notifyItemInserted(deviceRoughBeanList.size - 1)
    }

    fun removeItem(item: DeviceRoughBean) {
        // indexOf matches by equals and only the first match is removed. An item not in the list
        // changes nothing and sends no notification.
        val position = deviceRoughBeanList.indexOf(item)
        if (position != -1) {
            deviceRoughBeanList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

}
