/*
 * Lists AcModeBean entries, each a label in tv_time plus an icon in iv_select. The bean's type
 * picks which icon pair and highlight colour apply. Its select flag picks the active or inactive
 * variant.
 */
package com.jaldezo.model_base.widget.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.R
import com.jaldezo.model_base.bean.AcModeBean

class DialogAcModeAdapter(list: MutableList<AcModeBean>) :
    BaseQuickAdapter<AcModeBean, BaseViewHolder>(R.layout.item_dialog_model, list) {

    override fun convert(holder: BaseViewHolder, item: AcModeBean) {
        holder.setText(R.id.tv_time, item.mode)
            // Only types 0, 1, 3 and 4 have a branch, and any other type gets only the label text.
            // In every branch an unselected item uses gray_86909c for its label.
            when (item.type) {
                // Type 0 uses code_a when selected and code_b otherwise, and green_23b7d2 as its
                // selected colour.
                0 -> {
                    holder.getView<ImageView>(R.id.iv_select)
                        .setImageResource(if (item.select) R.mipmap.code_a else R.mipmap.code_b)
                    holder.setTextColor(
                        R.id.tv_time,
                        if (item.select) context.getColor(R.color.green_23b7d2) else context.getColor(
                            R.color.gray_86909c
                        )
                    )
                }
                // Type 1 uses hot_a and hot_b, with color_f29328 as its selected colour.
                1 -> {
                    holder.getView<ImageView>(R.id.iv_select)
                        .setImageResource(if (item.select) R.mipmap.hot_a else R.mipmap.hot_b)
                    holder.setTextColor(
                        R.id.tv_time,
                        if (item.select) context.getColor(R.color.color_f29328) else context.getColor(
                            R.color.gray_86909c
                        )
                    )
                }
                // Type 3 uses wind_a and wind_b, with mode_4AA as its selected colour.
                3 -> {
                    holder.getView<ImageView>(R.id.iv_select)
                        .setImageResource(if (item.select) R.mipmap.wind_a else R.mipmap.wind_b)
                    holder.setTextColor(
                        R.id.tv_time,
                        if (item.select) context.getColor(R.color.mode_4AA) else context.getColor(
                            R.color.gray_86909c
                        )
                    )
                }
                // Type 4 uses wet_a and wet_b, with mode_474 as its selected colour.
                4 -> {
                    holder.getView<ImageView>(R.id.iv_select)
                        .setImageResource(if (item.select) R.mipmap.wet_a else R.mipmap.wet_b)
                    holder.setTextColor(
                        R.id.tv_time,
                        if (item.select) context.getColor(R.color.mode_474) else context.getColor(
                            R.color.gray_86909c
                        )
                    )
                }
            }
        }
}
