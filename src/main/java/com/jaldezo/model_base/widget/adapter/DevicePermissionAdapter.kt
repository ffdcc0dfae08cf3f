/*
 * Binds device rows for a permission list: name, room, an image loaded through Glide, and either a
 * selection button or an offline label. Each row first works out whether the device counts as
 * online, then uses that result to colour its texts and pick the trailing control. Role 0 or 2
 * gets the selection button, drawn from isChoice. Any other role hides the button but keeps its
 * space, and shows the state label only for offline devices.
 */
package com.jaldezo.model_base.widget.adapter

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.R
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.DeviceStateResult

class DevicePermissionAdapter(list: MutableList<DeviceRoughBean>, var userRole: Int) :
    BaseQuickAdapter<DeviceRoughBean, BaseViewHolder>(R.layout.item_device_permission, list) {
    override fun convert(holder: BaseViewHolder, item: DeviceRoughBean) {
            // A device counts as offline only when all three conditions below hold: online is not
            // 1, DeviceStateResult.isShowStatus accepts devType, and groupDevice is not 1. For
            // example, online 0 with groupDevice 1 still reads as online.
            var isOnline = true
            val deviceName = item.deviceName
            holder.setText(R.id.tv_device_name, deviceName)
            val roomName = item.roomName
            holder.setText(R.id.tv_device_room, roomName)
        if (userRole == 0 || userRole == 2) {
            holder.getView<ImageButton>(R.id.imagebutton).visibility = View.VISIBLE
        } else {
            holder.getView<ImageButton>(R.id.imagebutton).visibility = View.INVISIBLE
        }
            if (item.online != 1) {
                if (DeviceStateResult.isShowStatus(item.devType)) {
                    if (item.groupDevice != 1) {
                        isOnline = false
                    }
                }
            }
            if (isOnline) {
                holder.getView<TextView>(R.id.tv_device_name).setTextColor(context.getColor(R.color.color_ff1d2129))
                holder.getView<TextView>(R.id.tv_device_room).setTextColor(context.getColor(R.color.color_86909C))
            } else {
                holder.getView<TextView>(R.id.tv_device_name).setTextColor(context.getColor(R.color.color_c9cdd4))
                holder.getView<TextView>(R.id.tv_device_room).setTextColor(context.getColor(R.color.color_c9cdd4))
            }
            // The same empty-device image is shown while loading and when the load fails.
            Glide.with(context)
                .load(item.deviceImg)
                .apply(RequestOptions().placeholder(R.mipmap.device_empty).error(R.mipmap.device_empty))
                .into(holder.getView<ImageView>(R.id.icon_device_img))
        // Roles 0 and 2 never see the state label. Other roles see it only when isOnline is false.
        if (userRole == 0 || userRole == 2) {
            holder.getView<TextView>(R.id.dev_state).visibility = View.GONE
            val checkBox = holder.getView<ImageButton>(R.id.imagebutton)
            checkBox.visibility = View.VISIBLE
            updateButtonSelection(checkBox, item)
        } else { //其他角色，显示在线状态，不显示checkBox
            holder.getView<TextView>(R.id.dev_state).visibility = if (isOnline) View.GONE else View.VISIBLE
            holder.getView<ImageButton>(R.id.imagebutton).visibility = View.INVISIBLE
        }
    }

    /**
     * Swaps the background between the checked and unchecked drawable according to isChoice.
     */
    private fun updateButtonSelection(button: ImageButton, item: DeviceRoughBean) {
        when (item.isChoice) {
            true -> button.setBackgroundResource(R.drawable.gouxuan_c)
            else -> button.setBackgroundResource(R.drawable.gouxuan_n)
        }
    }
}
