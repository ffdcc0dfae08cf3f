/*
 * Shows DeviceBean search results in the same row layout as DeviceSearchItemAdapter, with the name
 * and a Glide-loaded image.
 */
package com.jaldezo.module_device.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.module_device.R

class DeviceSearchResultAdapter(date: MutableList<DeviceBean>) :
    BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.recycle_item_device_search_reslut, date) {

    override fun convert(holder: BaseViewHolder, item: DeviceBean) {
        holder.setText(R.id.device_name_tv, item.deviceName)
        // The protocol_name view here holds the vendor name, not a protocol.
        holder.setText(R.id.protocol_name, item.vendorName)
        Glide.with(context).load(item.deviceImg). into(holder.getView<ImageView>(R.id.device_pic_iv));
    }
}
