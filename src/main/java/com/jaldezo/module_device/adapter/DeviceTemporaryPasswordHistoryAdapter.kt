/*
 * Binds each TemporaryPasswordBean into an item_temporay_password_history row that shows the note,
 * the validity period, a type icon and a state label. Dates and times are built the same way as in
 * the current-password list, but with '-' as the date separator. convert then picks the period
 * text by type, the icon by type, and the state label and its colour by state.
 */
package com.jaldezo.module_device.adapter

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.TemporaryPasswordBean
import com.jaldezo.model_base.util.Utils.dateTime
import com.jaldezo.model_base.util.Utils.getTimeString
import com.jaldezo.model_base.util.Utils.intToHex
import com.jaldezo.module_device.R

/**
 * The context parameter is not kept as a property, so convert uses the adapter's own context.
 */
class DeviceTemporaryPasswordHistoryAdapter(
    context: Context, bean: MutableList<TemporaryPasswordBean>?

) : BaseQuickAdapter<TemporaryPasswordBean, BaseViewHolder>(
    R.layout.item_temporay_password_history,
    bean
) {
    override fun convert(holder: BaseViewHolder, item: TemporaryPasswordBean) {
        val start_y = "20" + dateTime(intToHex(item.effectiveStartTime), 2, 5, "-")
        var start_s: String
        // A hex form under four characters passes through getTimeString first; longer ones go
        // directly to dateTime with ':'.
        if (intToHex(item.startTime).length < 4) {
            start_s = dateTime(
                getTimeString(
                    intToHex(
                        item.startTime
                    )
                ), 2, ":"
            )
        } else {
            start_s =
                dateTime(intToHex(item.startTime), 2, ":")
        }
        val end_y = "20" + dateTime(intToHex(item.effectiveEndTime), 2, 5, "-")
        var end_s: String
        if (intToHex(item.endTime).length < 4) {
            end_s = dateTime(
                getTimeString(intToHex(item.endTime)), 2, ":"
            )
        } else {
            end_s = dateTime(intToHex(item.endTime), 2, ":")
        }
        when {
            // Type 2 shows dates only, as 'start ~ end'; every other type adds the start and end
            // times after each date.
            item.type == 2 -> {
                holder.setText(R.id.tv_name, item.userNote)
                    .setText(R.id.tv_time, "${start_y} ~ ${end_y}")
            }

            else -> {
                holder.setText(R.id.tv_name, item.userNote)
                    .setText(R.id.tv_time, "${start_y} ${start_s} ~ ${end_y} ${end_s}")
            }
        }



        val ivType = holder.getView<ImageView>(R.id.iv_type)
        // Only type 1 gets the icon_temporary_ci image; every other type, including 3, gets
        // icon_temporary_shi.
        if (item.type == 1) {
            Glide.with(context)
                .load(context.resources.getDrawable(R.drawable.icon_temporary_ci))
                .into(ivType)
        } else {
            Glide.with(context)
                .load(context.resources.getDrawable(R.drawable.icon_temporary_shi))
                .into(ivType)
        }
        // State 1 reads as in effect, state 2 as expired, and any other value as deleted. Each
        // branch sets both the text and the colour, so a recycled row does not keep a stale
        // colour.
        when (item.state) {
            1 -> {
                holder.setText(R.id.tv_state, "生效中")
                    .setTextColor(
                        R.id.tv_state,
                        context.resources.getColor(R.color.color_62C2C3)
                    )
            }


            2 -> {
                holder.setText(R.id.tv_state, "已失效")
                    .setTextColor(
                        R.id.tv_state,
                        context.resources.getColor(R.color.color_c1)
                    )
            }

            else -> {
                holder.setText(R.id.tv_state, "已删除")
                    .setTextColor(
                        R.id.tv_state,
                        context.resources.getColor(R.color.color_c1)
                    )
            }


        }
    }
}
