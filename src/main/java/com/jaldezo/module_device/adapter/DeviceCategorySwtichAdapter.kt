/*
 * Shows the switch channels of one device as selectable cards. Each card's title is the category
 * switch string plus a Chinese numeral taken from the last character of the item's mulikey. Its
 * subtitle is the type name or an unset text, and every card loads the same deviceImg. isSelected
 * only picks colours here, and taps are forwarded to the optional listener with the item and its
 * position.
 */
package com.jaldezo.module_device.adapter

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.DeviceCategorySwitchAdapterBean

class DeviceCategorySwtichAdapter(date: MutableList<DeviceCategorySwitchAdapterBean>?,
                                  val deviceImg: String,
                                  private val listener: OnPanelClickListener? = null,
) :
    BaseQuickAdapter<DeviceCategorySwitchAdapterBean, BaseViewHolder>(R.layout.device_category_switch_recycle_item,
        date) {
    override fun convert(holder: BaseViewHolder, item: DeviceCategorySwitchAdapterBean) {
        // Example: a mulikey ending in 2 gives the title string followed by 二, while an empty
        // mulikey passes an empty string and the title gets no numeral.
        holder.setText(R.id.tv_title,
            BaseApplication.instance.getString(R.string.device_category_switch) + getChineseNumber(
                item.content.mulikey.lastOrNull()?.toString() ?: ""
            ))
        holder.setText(R.id.tv_set,
            if (item.content.typeName.isNullOrEmpty()) BaseApplication.instance.getString(R.string.unset_text) else item.content.typeName)

        Glide.with(context).load(deviceImg).into(holder.getView(R.id.iv_device))

        // Both branches set background and both text colours, so a recycled card never keeps the
        // other state's look.
        if (item.isSelected) {
            holder.setBackgroundResource(R.id.cl_item, R.color.green_ddfaff)
            holder.setTextColor(R.id.tv_title,
                BaseApplication.instance.getColor(R.color.color_23b7d2))
            holder.setTextColor(R.id.tv_set, BaseApplication.instance.getColor(R.color.color_23b7d2))
        } else {
            holder.setBackgroundResource(R.id.cl_item, R.color.white)
            holder.setTextColor(R.id.tv_title,
                BaseApplication.instance.getColor(R.color.color_1d2129))
            holder.setTextColor(R.id.tv_set, BaseApplication.instance.getColor(R.color.color_c9cdd4))
        }

        holder.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            // bindingAdapterPosition is read at tap time, so it reflects moves made after this row
            // was bound.
            listener?.onSelected(item, holder.bindingAdapterPosition)
        }

    }

    /**
     * Maps only 1 through 4; any other text, such as 5 or an empty string, returns an empty
     * string.
     */
    private fun getChineseNumber(englishNumber: String): String {
        return when (englishNumber) {
            "1" -> "一"
            "2" -> "二"
            "3" -> "三"
            "4" -> "四"
            else -> ""
        }
    }

    interface OnPanelClickListener {
        //选中
        fun onSelected(item: DeviceCategorySwitchAdapterBean, position: Int)
    }
}
