/*
 * Shows the switches of a multi-control device chooser as list rows. Each row takes its title from
 * content.codeDesc. A switch already in a group (content.checked == 1) shows a tip naming that
 * group and hides its radio. Any other switch shows a radio drawn from isSelected. Taps on
 * selectable rows go to OnPanelClickListener. The adapter never changes isSelected itself, so the
 * listener must update the bean and refresh the row.
 */
package com.jaldezo.module_device.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.MultiControlChooseDeviceChooseSwitchAdapterBean

class MultiControlChooseDeviceChooseSwitchAdapter(
    date: MutableList<MultiControlChooseDeviceChooseSwitchAdapterBean>?,
    private val listener: OnPanelClickListener? = null
) :
    BaseQuickAdapter<MultiControlChooseDeviceChooseSwitchAdapterBean, BaseViewHolder>(
        R.layout.multi_control_choose_device_choose_switch_recycle_item, date
    ) {
    override fun convert(holder: BaseViewHolder, item: MultiControlChooseDeviceChooseSwitchAdapterBean) {
        holder.setText(R.id.tv_title, item.content.codeDesc)
        // Every bind sets the tip's visibility again, so a recycled row cannot keep the tip from
        // the item it showed before.
        holder.setGone(R.id.tv_sub_tip, item.content.checked != 1)

        if (item.content.checked == 1) {
            val string1 = context.resources.getString(R.string.already_in_multi_control_tip)

            // The tip resource is a format string, and checkedGroupName fills its placeholder.
            val s = String.format(string1, item.content.checkedGroupName)
            holder.setText(R.id.tv_sub_tip, s)
            holder.setVisible(R.id.iv_checkbox, false)
        } else {
            holder.setVisible(R.id.iv_checkbox, true)
            if (item.isSelected) {
                holder.setImageResource(R.id.iv_checkbox, R.drawable.radio_selected)
            } else {
                holder.setImageResource(R.id.iv_checkbox, R.drawable.radio_unselected)
            }
        }

        holder.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            // Rows that are already grouped ignore taps.
            if (item.content.checked == 1) return@setOnClickListener
            // The position is read when the tap happens, not when the row was bound, so it follows
            // later moves of the row.
            listener?.onSelected(item, holder.bindingAdapterPosition)
        }
    }

    interface OnPanelClickListener {
        fun onSelected(item: MultiControlChooseDeviceChooseSwitchAdapterBean, position: Int)
    }
}
