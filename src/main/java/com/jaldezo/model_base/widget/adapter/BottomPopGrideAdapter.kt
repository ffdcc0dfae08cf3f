/*
 * Binds a grid of BottomPopListBean cells, each showing a title and an icon, with the title colour
 * chosen by whether the entry is clickable.
 */
package com.jaldezo.model_base.widget.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.R
import com.jaldezo.model_base.bean.BottomPopListBean

class BottomPopGrideAdapter(list: List<BottomPopListBean>) :
    BaseQuickAdapter<BottomPopListBean, BaseViewHolder>(R.layout.item_bottom_gride_pop, list.toMutableList()) {
    var chosePosition = 0

    /**
     * Stores pos as given, with no range check, then redraws every cell through
     * notifyDataSetChanged.
     */
    fun setChosePositionFromUI(pos: Int) {
        chosePosition = pos
        this.notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: BottomPopListBean) {
        // A clickable entry gets gray_4e5969 for its title, and a non-clickable one gets
        // color_c9cdd4.
        if (item.isCanClick) {
            holder.setTextColor(R.id.tv_title, context.getColor(R.color.gray_4e5969))
        } else {
            holder.setTextColor(R.id.tv_title, context.getColor(R.color.color_c9cdd4))
        }
        holder.setText(R.id.tv_title, item.title)
        holder.getView<ImageView>(R.id.img_icon).setImageResource(item.resId)
    }
}
