/*
 * Binds device rows for scene selection, using the same layout as the permission list but with
 * shortened names and rooms. Online state comes from the same three-part check, which then sets
 * the text colours. userRole decides the trailing control: roles 0 and 2 get the isChoice button,
 * and other roles get the offline label. Here the hidden button is set gone, so it takes no space
 * in the row.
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

class DeviceSceneAdapter(list: MutableList<DeviceRoughBean>,var userRole: Int) :
    BaseQuickAdapter<DeviceRoughBean, BaseViewHolder>(R.layout.item_device_permission, list) {

    override fun convert(holder: BaseViewHolder, item: DeviceRoughBean) {
        var isOnline = true
        var deviceName = item.deviceName
        // Names longer than 6 characters keep their first 6 plus two dots, so "Living Room Lamp"
        // becomes "Living..". A name of exactly 6 characters is left whole.
        if (deviceName.length>6){
            deviceName = deviceName.substring(0,6)+".."
        }
        holder.setText(R.id.tv_device_name, deviceName)
        var roomName = item.roomName
        // Rooms are cut at 7 characters in the same way, so "Bedroom2" becomes "Bedroom..".
        if (roomName.length>7){
            roomName = roomName.substring(0,7)+".."
        }
        holder.setText(R.id.tv_device_room, roomName)
        if (userRole == 0 || userRole == 2) {
            holder.setGone(R.id.imagebutton,false)
        } else {
            holder.setGone(R.id.imagebutton,true)
        }
        // A device is offline only when online is not 1, isShowStatus accepts devType, and
        // groupDevice is not 1.
        if (item.online!=1){
            if (DeviceStateResult.isShowStatus(item.devType)){
                if (item.groupDevice!=1) {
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
        // Glide shows the empty-device image both while loading and on error.
        Glide.with(context)
            .load(item.deviceImg)
            .apply(RequestOptions().placeholder(R.mipmap.device_empty).error(R.mipmap.device_empty))
            .into(holder.getView<ImageView>(R.id.icon_device_img))
        if (userRole == 0 || userRole == 2) {
            holder.getView<TextView>(R.id.dev_state)
                .visibility = View.GONE
            holder.setGone(R.id.imagebutton,false)
            updateButtonSelection(holder.getView<ImageButton>(R.id.imagebutton), item)
        } else { //其他角色，显示在线状态，不显示checkBox
            holder.getView<TextView>(R.id.dev_state)
                .visibility = if (isOnline) View.GONE else View.VISIBLE
            holder.setGone(R.id.imagebutton,true)
        }
    }

    private fun updateButtonSelection(button: ImageButton, item: DeviceRoughBean) {
        when (item.isChoice) {
            true -> button.setBackgroundResource(R.drawable.gouxuan_c)
            else -> button.setBackgroundResource(R.drawable.gouxuan_n)
        }
    }
}
