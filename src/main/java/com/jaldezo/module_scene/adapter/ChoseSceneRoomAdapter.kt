/*
 * Binds rooms for a choose list: each row shows the room name and a tick image picked from
 * isChose, and the bottom line is hidden when the row's layout position equals itemCount - 1, so
 * with 4 rows only the row at position 3 loses it.
 */
package com.jaldezo.module_scene.adapter

import android.widget.ImageButton

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.module_scene.R

class ChoseSceneRoomAdapter(list: MutableList<RoomBean>) : BaseQuickAdapter<RoomBean, BaseViewHolder>(R.layout.item_chose_scene_room, list) {

    override fun convert(holder: BaseViewHolder, item: RoomBean) {
        holder.setText(R.id.tv_name, item.roomName)
        updateButtonSelection(holder.getView(R.id.cb_chose), item)
        //设置底部线条
        holder.setGone(R.id.view_bottom_line, itemCount - 1 == holder.layoutPosition)
    }

    /**
     * Draws the checked image when isChose is true and the unchecked one otherwise; the adapter
     * never changes isChose itself.
     */
    private fun updateButtonSelection(button: ImageButton, item: RoomBean) {
        if (item.isChose) {
            button.setBackgroundResource(R.drawable.gouxuan_c)
        } else {
            button.setBackgroundResource(R.drawable.gouxuan_n)
        }
    }

}
