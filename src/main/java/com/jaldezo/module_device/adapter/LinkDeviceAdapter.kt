/*
 * Lists devices with name, room and image, and reports a tap on a row's container to the listener
 * along with the current adapter position.
 */
package com.jaldezo.module_device.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.module_device.R

class LinkDeviceAdapter(date: MutableList<DeviceRoughBean>?,private val listener: OnPanelClickListener?): BaseQuickAdapter<DeviceRoughBean, BaseViewHolder>(R.layout.link_device_recycle_item, date) {

    interface OnPanelClickListener {
        fun onAddLink(item: DeviceRoughBean,position: Int)
    }

    override fun convert(holder: BaseViewHolder, item: DeviceRoughBean) {
        holder.setText(R.id.tv_title_1,item.deviceName)
        holder.setText(R.id.tv_title_2,item.roomName)
        val photoImg=holder.getView<ImageView>(R.id.iv_device)
        // Glide is tied to the adapter's context, so the request follows that context's lifecycle
        // and loads into the row's ImageView.
        Glide.with(context).load(item.deviceImg).into(photoImg)
        holder.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            listener?.onAddLink(item,holder.bindingAdapterPosition)
        }
    }
}
