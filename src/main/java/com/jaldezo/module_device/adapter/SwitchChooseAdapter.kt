/*
 * Lists devices as selectable rows showing a name, an image and a radio icon taken from each
 * bean's isSelected flag. The adapter never changes that flag itself: a tap passes the bean and
 * its position to the listener, which must update the selection and refresh the rows.
 */
package com.jaldezo.module_device.adapter

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.SwitchChooseAdapterBean

class SwitchChooseAdapter(
    date: MutableList<SwitchChooseAdapterBean>?,
    private val listener: OnPanelClickListener? = null,
) : BaseQuickAdapter<SwitchChooseAdapterBean, BaseViewHolder>(R.layout.choose_switch_recycle_item, date) {

    override fun convert(holder: BaseViewHolder, item: SwitchChooseAdapterBean) {
        holder.setText(R.id.tv_title, item.content.deviceName)
        Glide.with(context)
            .load(item.content.deviceImg)
            .into(holder.getView(R.id.iv_device))

        if (item.isSelected) {
            holder.setImageResource(R.id.iv_checkbox, R.drawable.radio_selected)
        } else {
            holder.setImageResource(R.id.iv_checkbox, R.drawable.radio_unselected)
        }

        holder.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            // bindingAdapterPosition is read at tap time, so it reflects any moves since binding;
            // with no listener, taps do nothing.
            listener?.onSelected(item, holder.bindingAdapterPosition)
        }
    }

    interface OnPanelClickListener {
        fun onSelected(item: SwitchChooseAdapterBean, pos: Int)
    }
}
