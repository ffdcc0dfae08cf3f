/*
 * Binds each IconBean to a cell, using url as a drawable resource id and choosing the background
 * from isChose. A change to the flag shows only after the adapter is notified.
 */
package com.jaldezo.module_security.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.IconBean
import com.jaldezo.module_security.R

class IconChoseAdapter(list: MutableList<IconBean>): BaseQuickAdapter<IconBean,BaseViewHolder>(R.layout.item_chose_icon,list) {
    override fun convert(holder: BaseViewHolder, item: IconBean) {
        holder.setImageResource(R.id.img_click,item.url)
        if(item.isChose){
            holder.setBackgroundResource(R.id.img_click,R.drawable.bg_f2f3f5_round_out_23b7d2)
        }else{
            holder.setBackgroundResource(R.id.img_click,R.drawable.bg_f2f3f5_round)
        }
    }
}
