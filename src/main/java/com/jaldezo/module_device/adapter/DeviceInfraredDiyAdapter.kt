/*
 * Lays out infrared remote keys as buttons, with two modes. In the normal mode (type 0) delete
 * buttons are hidden. In edit mode (type 1) each item shakes, and its delete button reports the
 * row's current position to the supplied listener. The key's learnState chooses the button
 * background in both modes.
 */
package com.jaldezo.module_device.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.TuyaRemoteKeysBean

/**
 * type is fixed for the adapter's lifetime; switching modes means building a new adapter.
 */
class DeviceInfraredDiyAdapter(
    keysBean: MutableList<TuyaRemoteKeysBean.KeyListBean>,val type:Int = 0,
    private val onDeleteListener: OnItemClickListener ?= null
) : BaseQuickAdapter<TuyaRemoteKeysBean.KeyListBean, BaseViewHolder>(
    R.layout.device_recycle_item_infrared_diy, keysBean
) {

    override fun convert(holder: BaseViewHolder, item: TuyaRemoteKeysBean.KeyListBean) {
        // Stops the shake on a recycled view before it is restarted below, so each bind begins
        // from a stopped state.
        if (type==1){
            Utils.stopShakeAnimation(holder.itemView)
        }
        // learnState 0 gets the tinted background; any other value gets the white one.
        if (item.learnState == 0){
            holder.setBackgroundResource(R.id.device_infrared_item_name,R.drawable.bg_ddfaff_16)
        }else{
            holder.setBackgroundResource(R.id.device_infrared_item_name,R.drawable.bg_white_16)
        }
        holder.setText(R.id.device_infrared_item_name, item.remoteName)
        if (type == 1){
            holder.setGone(R.id.device_infrared_item_delete,false)
            Utils.startShakeAnimation(holder.itemView)
            // 设置删除点击事件
            holder.getView<View>(R.id.device_infrared_item_delete).setOnClickListener {
                // 直接通过 BaseViewHolder 获取当前位置
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onDeleteListener?.onDeleteClick(position)
                }
            }
        }else{
            // Every type other than 1 hides the delete button.
            holder.setGone(R.id.device_infrared_item_delete,true)
        }
    }

    // 删除监听器接口
    interface OnItemClickListener {
        fun onDeleteClick(position: Int)
    }

}
