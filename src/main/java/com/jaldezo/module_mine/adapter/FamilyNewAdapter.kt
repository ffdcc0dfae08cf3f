/*
 * Lists families with their name, or a default label when the name is empty, plus a summary of
 * room, device and member counts.
 */
package com.jaldezo.module_mine.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.FamilyBean
import com.jaldezo.module_mine.R
import android.view.View

class FamilyNewAdapter(bean: MutableList<FamilyBean>) :
        BaseQuickAdapter<FamilyBean, BaseViewHolder>(R.layout.item_familly_list, bean) {
    override fun convert(holder: BaseViewHolder, item: FamilyBean) {
        holder.setText(R.id.tv_name,if (TextUtils.isEmpty(item.familyName)) "默认家庭" else item.familyName)
        .setText(R.id.tv_detail,item.roomNum.toString()+"个房间"+" "+item.deviceNum+"个设备"+" "+item.memberNum+"个成员")

        // The divider is hidden only on the last row. For example, with 3 items, position 2 hides
        // it and positions 0 and 1 show it.
        if (holder.adapterPosition == data.size-1){
            holder.getView<View>(R.id.view).visibility = View.GONE
        }else{
            holder.getView<View>(R.id.view).visibility = View.VISIBLE
        }
    }
}
