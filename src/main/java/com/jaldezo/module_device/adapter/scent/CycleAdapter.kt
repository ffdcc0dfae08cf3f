/*
 * Renders each CycleView.CycleItem as one text chip whose background and text colour follow its
 * isSelected flag. The adapter attaches no click handling, so a selection change must be made on
 * the item and the row then rebound.
 */
package com.jaldezo.module_device.adapter.scent

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.module_device.R
import com.jaldezo.module_device.widget.scent.CycleView

class CycleAdapter(data: MutableList<CycleView.CycleItem>?) :
    BaseQuickAdapter<CycleView.CycleItem, BaseViewHolder>(R.layout.cycle_item_layout, data) {

    override fun convert(holder: BaseViewHolder, item: CycleView.CycleItem) {
        // Both branches set the background and the colour, so a recycled chip never keeps the
        // other state's look.
        if (item.isSelected) {
            holder.setBackgroundResource(R.id.cycle_textview, R.drawable.shape_week_true)
            val white = context.resources.getColor(R.color.white)
            holder.setTextColor(R.id.cycle_textview, white)
        } else {
            holder.setBackgroundResource(R.id.cycle_textview, R.drawable.shape_week_false)
            val black_1d2129 = context.resources.getColor(R.color.black_1d2129)
            holder.setTextColor(R.id.cycle_textview, black_1d2129)
        }

        holder.setText(R.id.cycle_textview, item.name)
    }
}
