/*
 * A list adapter with load-more support that picks a branch in convert from each SecurityBean's
 * item type. Types 1 and 2 use the same layout, and both branches fill in fixed text instead of
 * values from the bean.
 */
package com.jaldezo.module_security.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.SecurityBean
import com.jaldezo.module_security.R

class CreateSecurityDeviceAdapter(bean: MutableList<SecurityBean>) :
    BaseMultiItemQuickAdapter<SecurityBean, BaseViewHolder>(bean), LoadMoreModule {

    /**
     * SECURITY_TYPE (1) and DEVICE_TYPE (2) match the literal types registered in init.
     */
    class BaseMultiQuickItem(override val itemType: Int, val data: SecurityBean) : MultiItemEntity {
        companion object {
            const val SECURITY_TYPE = 1
            const val DEVICE_TYPE = 2
        }
    }

    init {
        addItemType(1, R.layout.scenes_or_af_item)
        addItemType(2, R.layout.scenes_or_af_item)
    }

    override fun convert(holder: BaseViewHolder, item: SecurityBean) {
        // Type 1 fills all four text fields and loads a bundled drawable with Glide, type 2 sets
        // only the name, and any other type binds nothing.
        when (holder.itemViewType) {
            1 -> {
                holder.setText(R.id.scenes_add_action_name, "爱感智能智慧家居我的插...")
                holder.setText(R.id.tv_room_name, " | 主卧")
                holder.setText(R.id.tv_action_text, "开灯")
                holder.setText(R.id.scenes_add_action_delay, "60秒")
                Glide.with(context).load(R.drawable.af1).into(holder.getView<ImageView>(R.id.scenes_add_action_img))
            }
            2 -> {
                holder.setText(R.id.scenes_add_action_name, "灯的名字")

            }
        }

    }
}
