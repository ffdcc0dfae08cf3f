/*
 * Renders each selectable device as a list row with its name, room, Glide-loaded image, text
 * colours for the online state and a radio icon. A row tap goes to the optional
 * OnPanelClickListener with the item and its current position. The adapter never changes
 * isSelected itself, so the radio icon shows a new value only after the row is bound again.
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

class FourInchChooseShortcutDeviceRoomTabAdapter(
    date: MutableList<DeviceContactBeanWithSelect>,
    private val listener: OnPanelClickListener? = null
) : BaseQuickAdapter<DeviceContactBeanWithSelect, BaseViewHolder>(
    R.layout.four_inch_choose_shortcut_device_item_recycle_item, date
) {

    override fun convert(holder: BaseViewHolder, item: DeviceContactBeanWithSelect) {
        holder.setText(R.id.tv_name, item.content.deviceName)
        holder.setText(R.id.tv_room, item.content.roomName)
        Glide.with(context).load(item.content.deviceImg).into(holder.getView<ImageView>(R.id.iv_device))
        // The listener receives bindingAdapterPosition as it is at tap time, which can be
        // RecyclerView.NO_POSITION (-1) if the row has since left the adapter.
        holder.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            listener?.onSelected(item, holder.bindingAdapterPosition)
        }

        //如果设备离线，设备信息显示灰色
        if (item.content.online == 0) {
            // An offline device is greyed only when DeviceStateResult.isShowStatus accepts its
            // type; otherwise it keeps the online colours. Every branch sets both text colours
            // because holders are recycled, and a grey row would otherwise pass its colour on.
            if (!DeviceStateResult.isShowStatus(item.content.devType)) {
                holder.getView<TextView>(R.id.tv_name)
                    .setTextColor(context.getColor(R.color.color_ff1d2129))
                holder.getView<TextView>(R.id.tv_room)
                    .setTextColor(context.getColor(R.color.color_86909c))
            } else {
                holder.getView<TextView>(R.id.tv_name)
                    .setTextColor(context.getColor(R.color.color_c9cdd4))
                holder.getView<TextView>(R.id.tv_room)
                    .setTextColor(context.getColor(R.color.color_c9cdd4))
            }

        } else {
            holder.getView<TextView>(R.id.tv_name).setTextColor(context.getColor(R.color.color_ff1d2129))
            holder.getView<TextView>(R.id.tv_room).setTextColor(context.getColor(R.color.color_86909c))
        }
        // Both icons are set explicitly for the same recycling reason.
        if(item.isSelected){
            holder.setImageResource(R.id.iv_selected, R.drawable.radio_selected)
        }else{
            holder.setImageResource(R.id.iv_selected, R.drawable.radio_unselected)
        }
    }

    interface OnPanelClickListener {
        fun onSelected(item: DeviceContactBeanWithSelect, position: Int)
    }
}
