/*
 * Lists devices that can be bound to a safe door. Each row shows the device name, its room, an
 * image and a check mark. An online device (online == 1) has a dark name and grey room text, and
 * any other value greys both. Glide shows device_empty while the image loads and when loading
 * fails. The rows have no tap handling of their own. The mark only reflects the bean's checked
 * field, so the caller must change that field and notify the adapter.
 */
package com.jaldezo.module_device.adapter

import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.SafeDoorBean
import com.jaldezo.module_device.R

class SafeDoorBindAdapter(dataList: MutableList<SafeDoorBean>) :
    BaseQuickAdapter<SafeDoorBean, BaseViewHolder>(R.layout.item_bind_device, dataList) {

    override fun convert(holder: BaseViewHolder, item: SafeDoorBean) {
        // 设置文本
        holder.setText(com.jaldezo.model_base.R.id.tv_device_name, item.deviceName)
        holder.setText(com.jaldezo.model_base.R.id.tv_device_room, item.roomName)

        // Any value other than 1, including 0 or an unknown code, is drawn as offline.
        val isOnline = item.online == 1
        holder.getView<TextView>(com.jaldezo.model_base.R.id.tv_device_name)
            .setTextColor(context.getColor(if (isOnline) com.jaldezo.model_base.R.color.color_ff1d2129 else com.jaldezo.model_base.R.color.color_c9cdd4))
        holder.getView<TextView>(com.jaldezo.model_base.R.id.tv_device_room)
            .setTextColor(context.getColor(if (isOnline) com.jaldezo.model_base.R.color.color_86909C else com.jaldezo.model_base.R.color.color_c9cdd4))


        // 加载设备图片
        Glide.with(context)
            .load(item.deviceImg)
            .apply(
                RequestOptions()
                    .placeholder(com.jaldezo.model_base.R.mipmap.device_empty)
                    .error(com.jaldezo.model_base.R.mipmap.device_empty)
            )
            .into(holder.getView<ImageView>(com.jaldezo.model_base.R.id.icon_device_img))

        // 更新按钮状态
        val button = holder.getView<ImageButton>(com.jaldezo.model_base.R.id.imagebutton)
        // Both branches of updateButtonSelection set a background, so a reused button never keeps
        // the previous row's mark.
        updateButtonSelection(button, item)
    }

    /**
     * checked == 1 shows gouxuan_c, and every other value shows gouxuan_n.
     */
    private fun updateButtonSelection(button: ImageButton, item: SafeDoorBean) {
        if (item.checked == 1) {
            button.setBackgroundResource(com.jaldezo.model_base.R.drawable.gouxuan_c)
        } else  {
            button.setBackgroundResource(com.jaldezo.model_base.R.drawable.gouxuan_n)
        }
    }
}
