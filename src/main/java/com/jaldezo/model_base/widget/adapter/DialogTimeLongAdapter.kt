/*
 * Binds TimeLongBean rows into item_dialog_time items: the timeName text plus a check image that
 * is gouxuan_c when timeBoolean is true and gouxuan_n otherwise. Marking a selection therefore
 * means setting timeBoolean and refreshing the row.
 */
package com.jaldezo.model_base.widget.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.R
import com.jaldezo.model_base.bean.TimeLongBean

class DialogTimeLongAdapter(list: MutableList<TimeLongBean>) :
    BaseQuickAdapter<TimeLongBean, BaseViewHolder>(R.layout.item_dialog_time, list) {

    override fun convert(holder: BaseViewHolder, item: TimeLongBean) {
        holder.setText(R.id.tv_time, item.timeName)
        //当前选择时间项
        holder.getView<ImageView>(R.id.iv_select)
            .setImageResource(if (item.timeBoolean) R.drawable.gouxuan_c else R.drawable.gouxuan_n)
    }
}
