/*
 * Binds a list of device summaries to grid items, showing each device's name and loading its image
 * URL with Glide into the item image.
 */
package com.jaldezo.module_device.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.module_device.R

class DeviceInfraredAdapter(bean: MutableList<DeviceRoughBean>) :
    BaseQuickAdapter<DeviceRoughBean, BaseViewHolder>(
        R.layout.device_recycle_item_new_infrared, bean
    ) {

    override fun convert(holder: BaseViewHolder, item: DeviceRoughBean) {
        holder.setText(R.id.device_infrared_item_name, item.deviceName)
        // Glide is bound to the adapter's context, so the load follows that context's lifecycle.
        Glide.with(context).load(item.deviceImg).into(holder.getView<ImageView>(R.id.device_infrared_item_img))
    }

}
