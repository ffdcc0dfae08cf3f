/*
 * Lists the sub-devices bound to a multi-control switch, each row showing the sub-device image,
 * its name and its codeDesc text.
 */
package com.jaldezo.module_device.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.TyMultibBean
import com.jaldezo.module_device.R

class MultiControlBindSwitchAdapter(val date: MutableList<TyMultibBean.SubDevListBean>, private val deviceBean: DeviceRoughBean?, private val listener: OnPanelClickListener?) : BaseQuickAdapter<TyMultibBean.SubDevListBean, BaseViewHolder>(R.layout.multi_control_bind_switch_recycle_item, date) {

    /**
     * Callbacks carry the sub-device and its position.
     */
    interface OnPanelClickListener {
        fun onLongClick(item: TyMultibBean.SubDevListBean,position: Int)
        fun onOperate(item: TyMultibBean.SubDevListBean,position: Int)
    }

    override fun convert(holder: BaseViewHolder, item: TyMultibBean.SubDevListBean) {
        val multiImg =holder.getView<ImageView>(R.id.multi_img)
        // If the image fails to load, the default device icon is shown instead.
        Glide.with(context).load(item.subDeviceImg).apply(RequestOptions().error(R.mipmap.device_icon_default)).into(multiImg)
        holder.setText(R.id.multi_name,item.subDeviceName)
        holder.setText(R.id.multi_item_name,item.codeDesc)
    }
}
