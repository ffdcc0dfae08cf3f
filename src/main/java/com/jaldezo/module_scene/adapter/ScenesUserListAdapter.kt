/*
 * Lists users with a check image that follows each item's isSelected flag. The adapter never
 * changes isSelected itself. A tap only passes the row position to itemClick, so the caller must
 * flip the flag and refresh the row to change the check.
 */
package com.jaldezo.module_scene.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.ScenesUserListBean
import com.jaldezo.module_scene.R

class ScenesUserListAdapter :
    BaseQuickAdapter<ScenesUserListBean, BaseViewHolder>(
        R.layout.activity_scenes_trigger_door_user_list_item
    ) {

    override fun convert(holder: BaseViewHolder, item: ScenesUserListBean) {
        val resId = if (item.isSelected) {
            R.drawable.icon_checked
        } else {
            R.drawable.icon_check_normal
        }
        holder.setImageResource(R.id.scenes_select_iv1, resId)
        holder.setText(R.id.scenes_temcon_on, item.userName)
        holder.itemView.setOnClickListener { _ ->
            itemClick(holder.layoutPosition)
        }
    }

    /**
     * Replaces the data with a new mutable copy of lists.
     */
    fun updateList(lists: List<ScenesUserListBean>) {
        setNewInstance(lists.toMutableList())
    }

    var itemClick: (position: Int) -> Unit = {}

}
