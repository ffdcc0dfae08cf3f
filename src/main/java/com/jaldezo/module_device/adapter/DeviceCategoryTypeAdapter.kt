/*
 * Shows category type names as selectable chips: a selected item gets the selected rounded
 * background and accent text, and any other item gets the unselected background and dark text. A
 * tap passes the item and its current position to the listener. The adapter never changes
 * isSelected itself, so the highlight moves only after that flag changes and the row is rebound.
 */
package com.jaldezo.module_device.adapter

import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.DeviceCategoryTypeAdapterBean

class DeviceCategoryTypeAdapter(date: MutableList<DeviceCategoryTypeAdapterBean>?,
                                private val listener: OnPanelClickListener?) :
    BaseQuickAdapter<DeviceCategoryTypeAdapterBean, BaseViewHolder>(R.layout.device_category_type_recycle_item,
        date) {
    override fun convert(holder: BaseViewHolder, item: DeviceCategoryTypeAdapterBean) {
        holder.setText(R.id.tv_title, item.content.typeName)

        // Both branches set background and text colour so a recycled chip does not keep the
        // previous item's state.
        if (item.isSelected) {
            holder.setBackgroundResource(R.id.ll_item,
                R.drawable.device_category_type_selected_corner)
            holder.setTextColor(R.id.tv_title,
                BaseApplication.instance.getColor(R.color.color_23b7d2))
        } else {
            holder.setBackgroundResource(R.id.ll_item,
                R.drawable.device_category_type_unselected_corner)
            holder.setTextColor(R.id.tv_title,
                BaseApplication.instance.getColor(R.color.color_1d2129))
        }

        holder.getView<LinearLayout>(R.id.ll_item).setOnClickListener {
            listener?.onSelected(item, holder.bindingAdapterPosition)
        }

    }

    interface OnPanelClickListener {
        //选中
        fun onSelected(item: DeviceCategoryTypeAdapterBean, position: Int)
    }
}
