/*
 * Binds one device user row: the name, plus a look chosen by isAsh. With isAsh 0 the row shows a
 * checkbox and dark text. With isAsh 1 it hides the checkbox, shows another view and greys the
 * text. Other isAsh values change neither visibility nor colour, so a recycled row keeps its
 * earlier look.
 */
package com.jaldezo.module_device.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.VoiceMsgListBean
import com.jaldezo.module_device.R

class UserSubAdapter(dataList: MutableList<VoiceMsgListBean.UserInfo>?) :
    BaseQuickAdapter<VoiceMsgListBean.UserInfo, BaseViewHolder>(R.layout.festival_user_manager_content_sub, dataList) {

    override fun convert(holder: BaseViewHolder, item: VoiceMsgListBean.UserInfo) {
        holder.setText(R.id.tv_content_user_name, item.userName)

        // 根据用户被禁止状态设置视图
        when (item.isAsh) {
            0 -> {
                holder.setVisible(R.id.iv_user_check, true)
                holder.setVisible(R.id.iv_user_content, false)
                holder.setTextColor(R.id.tv_content_user_name, Color.parseColor("#1D2129"))
            }
             1 -> {
                holder.setVisible(R.id.iv_user_check, false)
                holder.setVisible(R.id.iv_user_content, true)
                holder.setTextColor(R.id.tv_content_user_name, Color.parseColor("#C9CDD4"))
                holder.setTextColor(R.id.iv_user_content, Color.parseColor("#C9CDD4"))
            }
        }

        // 设置复选框图标的状态
        val selectDrawableId = if (item.checked == 1) R.drawable.select_fang else R.drawable.select_not_fang
        holder.setImageResource(R.id.iv_user_check, selectDrawableId)
    }
}
