/*
 * Binds each SecurityBean into an item_security row. The row shows the device count, a protection
 * status whose text and colour depend on that count, and a shortened name.
 */
package com.jaldezo.module_security.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.SecurityBean
import com.jaldezo.module_security.R

class SecurityAdapter(list: MutableList<SecurityBean>) :
    BaseQuickAdapter<SecurityBean, BaseViewHolder>(R.layout.item_security, list) {
    override fun convert(holder: BaseViewHolder, item: SecurityBean) {
        holder.setText(R.id.tv_device_count, "${item.deviceCount}个设备")
        // isProtect is true only when there are no devices; that case shows the not-started text
        // in the grey colour.
        val isProtect = item.deviceCount == 0
        holder.setText(R.id.tv_protect, if (isProtect) "防护未启动" else "防护中")
        holder.setTextColor(
            R.id.tv_protect,
            context.getColor(if (isProtect) R.color.color_c9cdd4 else R.color.color_23b7d2)
        )

        // Names over 8 characters are cut to the first 8 plus "..", so a 10-character name shows 8
        // of them. Shorter or null names pass through unchanged.
        val tv = item.securityName?.takeIf { it.isNotEmpty() && it.length > 8 }
            ?.let { it.substring(0, 8) + ".." } ?: item.securityName
        holder.setText(
            R.id.tv_name, tv
        )

        holder.getView<ImageView>(R.id.img_click).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
            }

        })

    }
}
