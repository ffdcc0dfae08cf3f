/*
 * Binds each device row with its name, a fixed room label, an online or offline badge, and its
 * image loaded through Glide.
 */
package com.jaldezo.module_mine.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.module_mine.R

class FamilyCompetencesDeviceAdapter(bean: MutableList<DeviceBean>?) :
    BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.item_family_competences_device, bean) {
    override fun convert(holder: BaseViewHolder, item: DeviceBean) {
        // Only netState 0 gives the offline background and text, and any other value, not just 1,
        // shows online.
        holder.setText(R.id.tv_device_name, item.deviceName)
            .setText(R.id.tv_device_map, "默认房间")
            .setBackgroundResource(R.id.tv_onoff,
                if (item.netState==0) R.drawable.shape_device_offline_bg else R.drawable.shape_device_online_bg)
            .setText(R.id.tv_onoff,if (item.netState==0) R.string.offline else R.string.online)

        Glide.with(context).load(item.deviceImg).into(holder.getView<ImageView>(R.id.iv_device))

    }
}
