/*
 * Lists family members with a role label and a display name, and treats the first row as the
 * current user. updateUserRole stores a new userRole and rebinds every row.
 */
package com.jaldezo.module_mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.Member
import com.jaldezo.module_mine.R

class FamilyEditAdapter(bean: MutableList<Member>,var userRole: Int) :
    BaseQuickAdapter<Member, BaseViewHolder>(R.layout.item_family_edit_identity, bean) {
    override fun convert(holder: BaseViewHolder, item: Member) {
        // The arrow is hidden for role 0 and for the first row. For example, a role 2 member at
        // position 3 shows it, and any member at position 0 does not.
        if (item.role == 0 || holder.adapterPosition == 0) {
            holder.setGone(R.id.iv_go,true)
        }else{
            holder.setGone(R.id.iv_go,false)
        }

        // Roles 0 to 5 each map to a fixed label, and other values leave the label as it is.
        when (item.role) {
            0 -> {
                holder.setText(R.id.tv_identity, "创建者")
            }
            1 -> {
                holder.setText(R.id.tv_identity, "普通成员")
            }
            2 -> {
                holder.setText(R.id.tv_identity, "管理员")
            }
            3 -> {
                holder.setText(R.id.tv_identity, "授权")
            }
            4 -> {
                holder.setText(R.id.tv_identity, "待确认")
            }
            5 -> {
                holder.setText(R.id.tv_identity, "游客")
            }
        }

        // The suffix is added only at position 0, and a non-empty note wins over memberName. For
        // example, memberName "A" with an empty note at position 0 shows "A" followed by the
        // suffix.
        val name = if (holder.adapterPosition == 0) "(我)" else ""

        holder.setText(R.id.tv_name, "${if (item.note.isNullOrEmpty()) item.memberName else item.note}$name")
    }

    fun updateUserRole(userRole: Int){
        this.userRole = userRole
        notifyDataSetChanged()
    }


}
