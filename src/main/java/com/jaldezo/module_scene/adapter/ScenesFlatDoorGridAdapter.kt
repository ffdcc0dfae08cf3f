/*
 * Shows a grid of door options, each with a title and an image that switches between a selected
 * and a normal drawable. The selection is a single index in oldPosition, and convert compares each
 * row's position against it. Taps go only to itemClick, so the caller decides whether to move the
 * selection.
 */
package com.jaldezo.module_scene.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.bean.ScenesFlatDoorBean

class ScenesFlatDoorGridAdapter :
    BaseQuickAdapter<ScenesFlatDoorBean, BaseViewHolder>(R.layout.activity_scenes_trigger_door_grid_item) {

    // Position of the selected item; changing it redraws the whole list
    var oldPosition: Int = 0
        set(position) {
            field = position
            notifyDataSetChanged()
        }

    var itemClick: (position: Int) -> Unit = {}

    override fun convert(holder: BaseViewHolder, item: ScenesFlatDoorBean) {
        holder.setText(R.id.scenes_temcon_on, item.title)
        // oldPosition starts at 0, so the first row shows as selected until the caller picks
        // another.
        if (holder.layoutPosition == oldPosition) {
            holder.setImageResource(R.id.scenes_select_iv1, item.selectImage)
        } else {
            holder.setImageResource(R.id.scenes_select_iv1, item.normalImage)
        }
        holder.itemView.setOnClickListener { _ ->
            itemClick(holder.layoutPosition)
        }
    }

    fun updateList(lists: List<ScenesFlatDoorBean>) {
        // toMutableList makes a new list, so later edits to the caller's list do not reach the
        // adapter.
        setNewInstance(lists.toMutableList())
    }

    /**
     * Finds the first item whose title equals itemName. The inline return leaves setPosition
     * itself, so later duplicates are ignored. With no match, the selection stays unchanged.
     */
    fun setPosition(itemName: String) {
        data.forEachIndexed { index, flatDoorBean ->
            if (flatDoorBean.title == itemName) {
                oldPosition = index
                return
            }
        }
    }
}
