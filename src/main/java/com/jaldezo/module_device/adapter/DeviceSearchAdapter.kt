/*
 * Binds each DeviceBean to a search row showing its name, its image loaded through Glide from
 * deviceImg, and a tag marking how it connects.
 */
package com.jaldezo.module_device.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.module_device.R

class DeviceSearchAdapter(date: MutableList<DeviceBean>) : BaseQuickAdapter<DeviceBean, BaseViewHolder>(
        R.layout.item_device_search,
        date
    ) {


    override fun convert(holder: BaseViewHolder, item: DeviceBean) {
        val device_name = holder.getView<TextView>(R.id.device_name);
        val search_type = holder.getView<TextView>(R.id.search_type);
        // Only a devType of exactly "wifi" gets the WIFI tag on the orange background. Any other
        // value, null included, gets the 蓝牙 tag on the green one. Both branches set text and
        // background, so a recycled row never keeps the previous tag.
        if(item.devType=="wifi"){
            search_type.text = "WIFI"
            search_type.background = ResourcesCompat.getDrawable(
                context.getResources(),
                R.drawable.search_tag_orange_bg,
                null
            )
        }else{
            search_type.text = "蓝牙"
            search_type.background = ResourcesCompat.getDrawable(
                context.getResources(),
                R.drawable.search_tag_green_bg,
                null
            )
        }
        device_name.setText(item.deviceName);
        Glide.with(context).load(item.deviceImg). into(holder.getView<ImageView>(R.id.device_img));

    }

}
