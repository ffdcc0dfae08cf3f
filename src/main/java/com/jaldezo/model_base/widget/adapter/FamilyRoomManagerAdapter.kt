/*
 * Lists rooms with a name and a device count suffixed by 个设备. An edit mode, toggled through
 * setIsEdit, shows the delete icon, hides the divider and swaps the trailing arrow for a swap
 * image.
 */
package com.jaldezo.model_base.widget.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.R
import com.jaldezo.model_base.bean.RoomBean

class FamilyRoomManagerAdapter(list: MutableList<RoomBean>) :
    BaseQuickAdapter<RoomBean, BaseViewHolder>(R.layout.item_room_manager, list) {
    /**
     * Must be set through setOnDeleteClickListener before any delete icon is tapped. Because it is
     * lateinit, reading it while unset throws UninitializedPropertyAccessException.
     */
    private lateinit var longClickListener: deleteClickListener
    private var isEdit = false

    override fun convert(holder: BaseViewHolder, item: RoomBean) {
        holder.setText(R.id.tv_room, item.roomName)
        holder.setText(R.id.tv_device_count, item.deviceCount.toString() + "个设备")

        // Outside edit mode the delete icon is gone, while the divider is only made invisible and
        // so keeps its space.
        holder.setGone(R.id.icon_delete, !isEdit)

        holder.setVisible(R.id.view_line, !isEdit)

        holder.setImageResource(
            R.id.img_next,
            if (isEdit) R.drawable.icon_room_swap else R.drawable.icon_next
        )

        //删除按钮点击事件
        holder.getView<ImageView>(R.id.icon_delete)
            .setOnClickListener { longClickListener.delete(holder, item) }
    }

    interface deleteClickListener {
        fun delete(holder: BaseViewHolder?, item: RoomBean?)
    }

    fun setOnDeleteClickListener(listener: deleteClickListener) {
        this.longClickListener = listener
    }

    /**
     * Redraws every row, since the edit flag affects each bound view.
     */
    fun setIsEdit(isEdit: Boolean) {
        this.isEdit = isEdit
        notifyDataSetChanged()
    }

}
