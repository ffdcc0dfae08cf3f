/*
 * Lists addresses and highlights the one whose name equals the current address string. setAddress
 * changes that string, and needShowSelect toggles the location icon. Both then rebind every row.
 */
package com.jaldezo.module_mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.AddressBean
import com.jaldezo.module_mine.R

class FamilyAddressAdapter(bean: MutableList<AddressBean>, private var address : String,private var showSelect : Boolean) :
    BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_address, bean) {
    override fun convert(holder: BaseViewHolder, item: AddressBean) {
         holder.setText(R.id.address_name, item.name).setText(R.id.address_content, item.content)
        // Matching is by name only, so several items with the same name are all highlighted. The
        // else branch resets the background (resource 0 clears it), the radio and the divider,
        // because rows are recycled.
        if (item.name == address){
            holder.itemView.setBackgroundResource(R.drawable.bg_map_choose_item)
            holder.setVisible(R.id.map_radio, true)
            holder.setGone(R.id.line1, true)
        }else{
            holder.setVisible(R.id.map_radio, false)
            holder.itemView.setBackgroundResource(0)
            holder.setGone(R.id.line1, false)
        }
        // The location icon is hidden whenever showSelect is false.
        holder.setGone(R.id.iv_location,!showSelect)

    }

    fun setAddress(newAddress: String) {
        address = newAddress
        notifyDataSetChanged()
    }

    fun needShowSelect(isshowSelect:Boolean){
        showSelect = isshowSelect
        notifyDataSetChanged()
    }

}
