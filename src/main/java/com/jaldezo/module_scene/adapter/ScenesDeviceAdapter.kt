/*
 * Binds selectable devices into item_scenes_device rows with name, room and a Glide-loaded image.
 * It greys out the name and room text of devices that cannot be triggered. That decision combines
 * online state, DeviceStateResult.isShowStatus for the devType, the group flag and, for
 * TYInfraredDIY devices, the learn state.
 */
package com.jaldezo.module_scene.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.SceneDevice
import com.jaldezo.model_base.util.DeviceStateResult
import com.jaldezo.model_base.util.KLog
import com.jaldezo.module_scene.R

class ScenesDeviceAdapter(dataList: MutableList<SceneDevice>): BaseQuickAdapter<SceneDevice,BaseViewHolder>(R.layout.item_scenes_device,dataList) {

    var type:Int=0

    override fun convert(holder: BaseViewHolder, item: SceneDevice) {

        KLog.d("渲染页面", item.deviceName)
        holder.setText(com.jaldezo.model_base.R.id.tv_device_name, item.deviceName)
                .setText(com.jaldezo.model_base.R.id.tv_device_room,item.roomName)
        // Online devices pass. An offline device with a null devType also passes, since the let
        // yields null, which is not equal to true.
        val canBeTriggered = if (item.online==1){
            true
        }else {
            val devType = item.devType
            // Offline devices only grey out when they report status and are not group devices
            !(devType?.let { DeviceStateResult.isShowStatus(it) } == true &&(item.groupDevice!=1))
        }
        // b adds one more rule: a TYInfraredDIY device with learnState 0 is never triggerable,
        // even when online. E.g. an online TYInfraredDIY device with learnState 0 gives b false.
        val b: Boolean = canBeTriggered &&(!(
                item.learnState == 0 && item.devType.equals("TYInfraredDIY"))
                )

        // With b false both texts take color_c9cdd4; otherwise the name and the room each get
        // their own colour.
        holder.getView<TextView>(com.jaldezo.model_base.R.id.tv_device_name).setTextColor(
                context.getColor(
                        if (b){
                            com.jaldezo.model_base.R.color.color_ff1d2129
                        }else{
                            com.jaldezo.model_base.R.color.color_c9cdd4
                        }
                ))

        holder.getView<TextView>(com.jaldezo.model_base.R.id.tv_device_room).setTextColor(
                context.getColor(
                        if (b){
                            com.jaldezo.model_base.R.color.color_86909C
                        }else{
                            com.jaldezo.model_base.R.color.color_c9cdd4
                        }
                ))


        Glide.with(context).load(item.deviceImg)
                .apply(RequestOptions()
                        .placeholder(com.jaldezo.model_base.R.mipmap.device_empty)
                        .error(com.jaldezo.model_base.R.mipmap.device_empty))
                .into(holder.getView<ImageView>(com.jaldezo.model_base.R.id.icon_device_img))
    }

    fun changeType(canBeTriggered: Int) {
        type = canBeTriggered
    }
}
