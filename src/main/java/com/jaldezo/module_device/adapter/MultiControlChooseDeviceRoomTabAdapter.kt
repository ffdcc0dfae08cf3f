/*
 * Shows the devices of one room tab as list rows. Each row has the device name, a device image
 * loaded with Glide, and an "already in group" tip when content.checked == 1. commonUIType picks
 * the control at the end of the row: 1 shows an arrow, 2 a rectangular checkbox, and any other
 * value a round radio. isSelected chooses between the selected and unselected drawable. Taps on
 * rows that are not grouped go to OnPanelClickListener with the current adapter position.
 */
package com.jaldezo.module_device.adapter

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.MultiControlChooseDeviceAdapterBean

class MultiControlChooseDeviceRoomTabAdapter(
    private val commonUIType: Int,
    date: MutableList<MultiControlChooseDeviceAdapterBean>,
    private val listener: OnPanelClickListener? = null
) :
    BaseQuickAdapter<MultiControlChooseDeviceAdapterBean, BaseViewHolder>(
        R.layout.multi_control_choose_device_view_pager_item_recycle_item, date
    ) {
    override fun convert(holder: BaseViewHolder, item: MultiControlChooseDeviceAdapterBean) {
        holder.setText(R.id.tv_title, item.content.deviceName)
        // Every bind resets the tip's visibility, so a recycled row does not show a tip left over
        // from an earlier device.
        holder.setGone(R.id.tv_sub_tip, item.content.checked != 1)

        if (item.content.checked == 1) {
            val string1 = context.resources.getString(R.string.already_in_multi_control_tip)
            val s = String.format(string1, item.content.checkedGroupName)
            holder.setText(R.id.tv_sub_tip, s)
        }
        Glide.with(context).load(item.content.deviceImg).into(holder.getView<ImageView>(R.id.iv_device))

        holder.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            if (item.content.checked == 1) return@setOnClickListener
            listener?.onSelected(item, holder.bindingAdapterPosition)
        }

        // setGone(false) makes the arrow VISIBLE on every bind before a grouped row hides it. This
        // lets a recycled row get its arrow back.
        if (commonUIType == 1) {
            holder.setGone(R.id.iv_checkbox, true)
            holder.setGone(R.id.iv_arrow, false)

            if (item.content.checked == 1) {
                // INVISIBLE rather than GONE keeps the arrow's space, so grouped and ungrouped
                // rows line up.
                holder.getView<ImageView>(R.id.iv_arrow).visibility = View.INVISIBLE
            }
        } else {
            holder.setGone(R.id.iv_checkbox, false)
            holder.setGone(R.id.iv_arrow, true)

            if (item.content.checked == 1) {
                // The checkbox of a grouped row keeps its space but is not drawn. The
                // setGone(false) above makes it visible again when the holder is reused.
                holder.getView<ImageView>(R.id.iv_checkbox).visibility = View.INVISIBLE
            }

            // For example, commonUIType 0 or 3 falls into this branch and gets the round radio,
            // the same as any value other than 2.
            if (commonUIType != 2) {
                if (item.isSelected) {
                    holder.setImageResource(R.id.iv_checkbox, R.drawable.radio_selected)
                } else {
                    holder.setImageResource(R.id.iv_checkbox, R.drawable.radio_unselected)
                }
            } else {
                if (item.isSelected) {
                    holder.setImageResource(R.id.iv_checkbox, R.drawable.radio_rect_selected)
                } else {
                    holder.setImageResource(R.id.iv_checkbox, R.drawable.radio_rect_unselected)
                }
            }
        }
    }

    interface OnPanelClickListener {
        fun onSelected(item: MultiControlChooseDeviceAdapterBean, position: Int)
    }
}
