/*
 * Binds RoomBean rows into item_room_chose chips, shortening long names and switching the
 * background and text color on isChose.
 */
package com.jaldezo.model_base.widget.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.R
import com.jaldezo.model_base.bean.RoomBean

class FamilyRoomChoseAdapter(list: MutableList<RoomBean>) :
    BaseQuickAdapter<RoomBean, BaseViewHolder>(R.layout.item_room_chose, list) {

    override fun convert(holder: BaseViewHolder, item: RoomBean) {
        var showRoomName: String? = item.roomName
        // Names longer than four characters keep their first four plus "..", so a six-character
        // name becomes four characters and two dots. Null or empty names pass through unchanged.
        if (!showRoomName.isNullOrEmpty() && showRoomName.length > 4) {
            showRoomName = showRoomName.substring(0, 4) + ".."
        }
        holder.setText(R.id.tv_name, showRoomName)
        // Chosen rows get shape_4e5969 with white text; the others get shape_f2f3f5 with
        // color_1d2129 text.
        holder.setBackgroundResource(
            R.id.tv_name,
            if (item.isChose) R.drawable.shape_4e5969 else R.drawable.shape_f2f3f5
        )
        holder.setTextColor(
            R.id.tv_name,
            holder.itemView.resources.getColor(if (item.isChose) R.color.white else R.color.color_1d2129)
        )
    }
}
