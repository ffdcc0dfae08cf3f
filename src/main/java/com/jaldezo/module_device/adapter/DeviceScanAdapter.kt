/*
 * Shows the devices found by a scan as name-and-image items. A tap on an item hands that item to
 * the optional edit listener. Images are loaded with Glide from each device's image URL.
 */
package com.jaldezo.module_device.adapter

import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.UsingDevice
import com.jaldezo.module_device.R

class DeviceScanAdapter(
    date: MutableList<UsingDevice>,
    private val listener: OnEditDeviceClickListener?,
) : BaseQuickAdapter<UsingDevice, BaseViewHolder>(R.layout.device_recycle_item_scan_add, date) {
    override fun convert(
        holder: BaseViewHolder,
        item: UsingDevice
    ) {
        // Logs each bound name and image URL.
        Log.i("DHFSDFSDFSDFSDF", "" + item.deviceName + "-->" + item.deviceImg)
        holder.getView<TextView>(R.id.device_scan_item_name).text = item.deviceName
        Glide.with(context).load(item.deviceImg).into(holder.getView<ImageView>(R.id.device_scan_item_img))

        val position: Int = holder.adapterPosition
        // The callback captures the bound item, so a recycled view reports the device of its
        // latest bind; a null listener makes the tap do nothing.
        holder.itemView.setOnClickListener { listener?.onEditDeviceClick(item) }
    }

    //回调
    interface OnEditDeviceClickListener {
        fun onEditDeviceClick(item: UsingDevice)
    }
}
