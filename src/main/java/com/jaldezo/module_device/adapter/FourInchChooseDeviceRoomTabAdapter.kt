/*
 * Shows a list of devices to choose from, each row with the device's name, room and image, plus a
 * radio icon drawn from isSelected. The text of offline devices is greyed only for types that
 * report status. Tapping a row only reports the item and its position to the optional listener.
 * The adapter never changes the selection itself, so the listener must update isSelected and
 * refresh the rows.
 */
package com.jaldezo.module_device.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.DeviceContactBeanWithSelect
import com.jaldezo.model_base.util.DeviceStateResult
import com.jaldezo.module_device.R

class FourInchChooseDeviceRoomTabAdapter(date: MutableList<DeviceContactBeanWithSelect>?, private val listener: OnPanelClickListener? = null) :
    BaseQuickAdapter<DeviceContactBeanWithSelect, BaseViewHolder>(R.layout.four_inch_choose_device_item_recycle_item, date) {
    override fun convert(holder: BaseViewHolder, item: DeviceContactBeanWithSelect) {
        holder.setText(R.id.tv_name, item.content.deviceName)
        holder.setText(R.id.tv_room, item.content.roomName)
        Glide.with(context).load(item.content.deviceImg).into(holder.getView<ImageView>(R.id.iv_device))
        holder.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            // bindingAdapterPosition is read at tap time, so it reflects any moves since binding.
            // With no listener, a tap does nothing.
            listener?.onSelected(item, holder.bindingAdapterPosition)
        }
        // Greying applies only when DeviceStateResult.isShowStatus(devType) is true. Offline
        // devices of other types keep the same colors as online ones.
        if (item.content.online == 0) {
            if (!DeviceStateResult.isShowStatus(item.content.devType)) {
                holder.getView<TextView>(R.id.tv_name).setTextColor(context.getColor(R.color.color_ff1d2129))
                holder.getView<TextView>(R.id.tv_room).setTextColor(context.getColor(R.color.color_86909c))
            } else {
                holder.getView<TextView>(R.id.tv_name).setTextColor(context.getColor(R.color.color_c9cdd4))
                holder.getView<TextView>(R.id.tv_room).setTextColor(context.getColor(R.color.color_c9cdd4))
            }
        } else {
            holder.getView<TextView>(R.id.tv_name).setTextColor(context.getColor(R.color.color_ff1d2129))
            holder.getView<TextView>(R.id.tv_room).setTextColor(context.getColor(R.color.color_86909c))
        }
        if (item.isSelected) {
            holder.setImageResource(R.id.iv_selected, R.drawable.radio_selected)
        } else {
            holder.setImageResource(R.id.iv_selected, R.drawable.radio_unselected)
        }
    }

    interface OnPanelClickListener {
        fun onSelected(item: DeviceContactBeanWithSelect, position: Int)
    }
}
