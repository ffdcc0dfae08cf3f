/*
 * Binds each AddVoiceMsgBean to an item_add_voice_msg row. Each row gets its title and content
 * text, hides the whole row when isVisible is false, colors the content by its value, and hides
 * the divider only under the final row.
 */
package com.jaldezo.module_device.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.AddVoiceMsgBean

class AddVoiceMsgAdapter(dataList: MutableList<AddVoiceMsgBean>) :
    BaseQuickAdapter<AddVoiceMsgBean, BaseViewHolder>(R.layout.item_add_voice_msg, dataList) {
    override fun convert(holder: BaseViewHolder, item: AddVoiceMsgBean) {
        holder.setText(R.id.add_voice_title, item.title)
        holder.setText(R.id.tv_voice_msg_value, item.content)
        holder.setGone(R.id.item_layout, !item.isVisible)
        holder.setTextColor(
            R.id.tv_voice_msg_value, if (item.content == "请选择") {
                Color.parseColor("#C9CDD4")
            } else {
                Color.parseColor("#4E5969")
            }
        )
        // The divider is set in both branches because holders are reused. A recycled last row must
        // show its divider again when it binds a middle item.
        if (holder.position == data.size - 1) {
            holder.setGone(R.id.divider, true)
        } else {
            holder.setGone(R.id.divider, false)
        }
    }
}
