/*
 * Binds a list of rooms to choose from, with each row showing the room's dicName and a checked or
 * unchecked icon. A tap on the row's container flips the room's isCheck flag in place, redraws the
 * icon and passes the room to the listener. Other rooms are not cleared, so several can be checked
 * at once.
 */
package com.jaldezo.module_main.adapter.bean

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.DefaultRoom
import com.jaldezo.model_base.util.KLog
import com.jaldezo.module_mine.R

class RoomChooseAdapter(
    private val defaultRoomBeans: MutableList<DefaultRoom>,
    private val listener: OnRoomClickListener
) : BaseQuickAdapter<DefaultRoom, BaseViewHolder>(R.layout.room_choose_item, defaultRoomBeans) {
    interface OnRoomClickListener {
        fun onRoomClick(room: DefaultRoom)
    }

    override fun convert(holder: BaseViewHolder, room: DefaultRoom) {
        holder.setText(R.id.room_text, room.dicName)
        // The position is read at bind time, and the click handler uses it to pick the room from
        // defaultRoomBeans.
        val position = holder.adapterPosition

        // 根据当前选择状态更新按钮样式
        updateButtonSelection(holder, room)

        // 处理按钮点击事件，切换选中状态
        holder.getView<ConstraintLayout>(R.id.cs_room).setOnClickListener {
            KLog.d("ddddddd", "11111111")
            // 切换选中状态
            room.isCheck = !room.isCheck

            // 更新按钮样式
            updateButtonSelection(holder, room)

            // 回调给监听器
            listener.onRoomClick(defaultRoomBeans[position])
        }

    }

    override fun getItemCount(): Int = defaultRoomBeans.size

    // 根据当前选中状态更新按钮样式
    private fun updateButtonSelection(holder: BaseViewHolder, defaultRoomBean: DefaultRoom) {
        // 根据选中状态设置不同的样式（图片）
        val rightDrawable = if (defaultRoomBean.isCheck) {
            R.drawable.gouxuan_c_16 // 选中的图标
        } else {
            R.drawable.gouxuan_n_16 // 未选中的图标
        }
        // 设置图标
        holder.getView<ImageView>(R.id.button).setImageResource(rightDrawable)
    }


}
