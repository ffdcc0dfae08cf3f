/*
 * Shows family members as selectable rows, each with nickname, phone, a round avatar and a select
 * icon. Selection is read from each item's select flag. This adapter only draws that flag and
 * never changes it.
 */
package com.jaldezo.module_mine.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.FamilyMemBean
import com.jaldezo.module_mine.R

class TransferAdapter(bean: MutableList<FamilyMemBean>?): BaseQuickAdapter<FamilyMemBean, BaseViewHolder>(R.layout.item_transfer_family,bean) {
    override fun convert(holder: BaseViewHolder, item: FamilyMemBean) {
        holder.setText(R.id.tv_name,item.familyNickName)
                .setText(R.id.tv_phone,item.phone)
        // The avatar is cropped to a circle and shows the default head image until the load
        // finishes.
        Glide.with(context).load(item.familMemberHeadImg)
            .apply(RequestOptions.bitmapTransform(CircleCrop())).placeholder(R.mipmap.user_head).into(holder.getView<ImageView>(R.id.iv_head))
        // The icon is loaded in both branches so a recycled row never keeps the previous member's
        // state.
        if (item.select) {
            Glide.with(context).load(R.mipmap.icon_circular_select_true).into(holder.getView<ImageView>(R.id.iv_select))
        }else {
            Glide.with(context).load(R.mipmap.icon_circular_select_false).into(holder.getView<ImageView>(R.id.iv_select))
        }
    }

}
