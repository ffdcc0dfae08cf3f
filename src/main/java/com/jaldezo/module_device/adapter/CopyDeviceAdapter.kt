/*
 * Renders rows for choosing devices to copy to, each from a CopyDeviceWrapper. A row takes one of
 * three states. The current source device shows its flag and is disabled. A device with online ==
 * 0 is grayed out with no check icon and is disabled. Any other device is enabled and shows a
 * check icon that follows isSelected. The adapter only reads the wrapper's flags and never changes
 * them.
 */
package com.jaldezo.module_device.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.module_device.R

class CopyDeviceAdapter(data: MutableList<CopyDeviceWrapper>?) :
    BaseQuickAdapter<CopyDeviceWrapper, BaseViewHolder>(R.layout.item_copy_device, data) {

    override fun convert(holder: BaseViewHolder, item: CopyDeviceWrapper) {
        val device = item.device

        holder.setText(R.id.tv_name, device.deviceName)
        holder.setText(R.id.tv_room, device.roomName)


        Glide.with(context)
            .load(device.deviceImg)
            .into(holder.getView<ImageView>(R.id.iv_device))

        // 控件拿出来
        val ivCheck = holder.getView<ImageView>(R.id.iv_check)
        val tvFlag = holder.getView<TextView>(R.id.tv_current_flag)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvRoom = holder.getView<TextView>(R.id.tv_room)
        val itemView = holder.itemView

        // The source check comes first, so the source device is disabled and unselectable even
        // when it is online.
        if (item.isCurrentSource) {
            //当前设备（不可点击）
            ivCheck.visibility = View.GONE
            tvFlag.visibility = View.VISIBLE
            tvName.setTextColor(ContextCompat.getColor(context, R.color.black_1d2129))
            tvRoom.setTextColor(ContextCompat.getColor(context, R.color.color_86909c))
            itemView.alpha = 1f
            itemView.isEnabled = false

        } else {
            // Only online == 0 counts as offline. Any other value, such as 1, takes the selectable
            // branch.
            if (device.online == 0) {
                //离线设备（不可点击）
                ivCheck.visibility = View.GONE
                tvFlag.visibility = View.GONE
                val color = ContextCompat.getColor(context, R.color.color_c9cdd4)
                tvName.setTextColor(color)
                tvRoom.setTextColor(color)
                itemView.isEnabled = false
            } else {
                //正常设备
                ivCheck.visibility = View.VISIBLE
                tvFlag.visibility = View.GONE
                tvName.setTextColor(ContextCompat.getColor(context, R.color.black_1d2129))
                tvRoom.setTextColor(ContextCompat.getColor(context, R.color.color_86909c))
                itemView.alpha = 1f
                itemView.isEnabled = true

                // The icon is set in both cases because reused holders would otherwise keep the
                // previous row's check state.
                if (item.isSelected) {
                    ivCheck.setImageResource(R.drawable.gouxuan_c)
                } else {
                    ivCheck.setImageResource(R.drawable.gouxuan_n)
                }
            }
        }
    }
}
