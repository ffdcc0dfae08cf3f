/*
 * Shows the devices of one category as a sectioned list. Items marked as headers use the head
 * layout and show only their name. The other items use the item layout with a name and an image
 * loaded through Glide. The base quick adapter picks the layout and calls convertHeader or convert
 * to match.
 */
package com.jaldezo.module_device.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.DeviceDictionaryVO
import com.jaldezo.module_device.R

/**
 * 添加设备：某一品类下的设备列表。isHeader 行是分类标题（占满一行），其余行是设备（图片和名称）。
 */
class DeviceListAdapter(data: MutableList<DeviceDictionaryVO>) :
    BaseSectionQuickAdapter<DeviceDictionaryVO, BaseViewHolder>(
        R.layout.item_device_list_head, R.layout.item_device_list, data
    ) {

    override fun convertHeader(helper: BaseViewHolder, item: DeviceDictionaryVO) {
        helper.setText(R.id.device_head_tv, item.deviceName)
    }

    override fun convert(holder: BaseViewHolder, item: DeviceDictionaryVO) {
        holder.setText(R.id.device_name_tv, item.deviceName)
        Glide.with(context).load(item.deviceImg).into(holder.getView<ImageView>(R.id.device_pic_iv))
    }
}
