/*
 * Binds each device summary to a row of the feature layout, with the device name and room name in
 * two text views and the device image loaded into an image view through Glide.
 */
package com.jaldezo.module_device.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.DeviceStateResult
import com.jaldezo.module_device.R

class DeviceAcFeatureAdapter(bean: MutableList<DeviceRoughBean>) :
    BaseQuickAdapter<DeviceRoughBean, BaseViewHolder>(R.layout.device_recycle_ac_featrue, bean) {


    override fun convert(holder: BaseViewHolder, item: DeviceRoughBean) {
        val deviceName = item.deviceName
        val roomName = item.roomName
        holder.setText(R.id.tv_name, deviceName)
            .setText(R.id.tv_belong, roomName)
        if (item.online==0&&DeviceStateResult.isShowStatus(item.devType)) {
            item.groupDevice
        }
        // centerInside scales the image down to fit the view without cropping and never scales it
        // up.
        Glide.with(context).load(item.deviceImg).apply(RequestOptions().centerInside())
            .into(holder.getView(R.id.dev_image))
    }
}
