/*
 * Shows devices that can be added by infrared, with the same item layout and binding as the
 * infrared device list.
 */
package com.jaldezo.module_device.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.InfraredAddDeviceBean

/**
 * The list starts empty (null is passed) and is filled later through the base adapter's data
 * methods.
 */
class DeviceInfraredAddAdapter :
    BaseQuickAdapter<InfraredAddDeviceBean, BaseViewHolder>(R.layout.device_recycle_item_new_infrared, null) {
    override fun convert(holder: BaseViewHolder, item: InfraredAddDeviceBean) {
        holder.setText(R.id.device_infrared_item_name, item.deviceName)
        // Glide loads the image URL into the item view with the adapter's context.
        Glide.with(context).load(item.deviceImg).into(holder.getView<ImageView>(R.id.device_infrared_item_img))
    }

}
