/*
 * Binds each DeviceDictionaryVO to the search-result row layout. deviceName and protocolName go
 * into the two text views, and deviceImg is loaded into the picture through Glide.
 * DeviceSearchResultAdapter shares this layout but fills it from DeviceBean.
 */
package com.jaldezo.module_device.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.DeviceDictionaryVO
import com.jaldezo.module_device.R

class DeviceSearchItemAdapter(date:MutableList<DeviceDictionaryVO>): BaseQuickAdapter<DeviceDictionaryVO,
        BaseViewHolder>(R.layout.recycle_item_device_search_reslut,date){
    override fun convert(holder: BaseViewHolder, item: DeviceDictionaryVO) {
        holder.setText(R.id.device_name_tv,item.deviceName)
        holder.setText(R.id.protocol_name,item.protocolName)
        Glide.with(context).load(item.deviceImg). into(holder.getView<ImageView>(R.id.device_pic_iv));
    }

}
