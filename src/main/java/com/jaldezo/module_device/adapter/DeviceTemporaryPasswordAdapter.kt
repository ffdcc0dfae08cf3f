/*
 * Binds each TemporaryPasswordBean into an item_temporay_password_n row, turning its hex-rendered
 * date and time fields into display text and choosing the icon, labels and visible views by the
 * password's type. convert first sets the back arrow from the logged-in role, then builds the
 * start and end date and time strings, then branches on type to fill and show or hide the row's
 * views.
 */
package com.jaldezo.module_device.adapter

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.TemporaryPasswordBean
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils.dateTime
import com.jaldezo.model_base.util.Utils.getTimeString
import com.jaldezo.model_base.util.Utils.intToHex
import com.jaldezo.module_device.R
import com.jaldezo.module_device.util.LockCycleUtils.buildCycleTime

/**
 * The context constructor parameter is not stored, so the context used in convert is the one
 * BaseQuickAdapter provides.
 */
class DeviceTemporaryPasswordAdapter(
    context: Context,
    bean: MutableList<TemporaryPasswordBean>?,
    var permit: Int
) : BaseQuickAdapter<TemporaryPasswordBean, BaseViewHolder>(
    R.layout.item_temporay_password_n,
    bean
) {


    override fun convert(holder: BaseViewHolder, item: TemporaryPasswordBean) {
        // Role 1 hides the back arrow and every other role shows it; this is set on every bind
        // because rows are recycled.
        if (MMKVUtils.getInstance().loginInfo.role == 1){
            holder.setGone(R.id.iv_back,true)
        }else{
            holder.setGone(R.id.iv_back,false)
        }
        // Dates go through intToHex and then dateTime with '/' as separator, and '20' is prepended
        // to the result.
        val start_y = "20" + dateTime(intToHex(item.effectiveStartTime), 2, 5, "/")
        var start_s: String
        // A hex form shorter than four characters, such as a three-character '830', passes through
        // getTimeString before dateTime; four or more characters go straight to dateTime with ':'.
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
        val end_y = "20" + dateTime(intToHex(item.effectiveEndTime), 2, 5, "/")
        var end_s: String
        if (intToHex(item.endTime).length < 4) {
            end_s = dateTime(
                getTimeString(intToHex(item.endTime)), 2, ":"
            )
        } else {
            end_s = dateTime(intToHex(item.endTime), 2, ":")
        }
        val ivType = holder.getView<ImageView>(R.id.iv_type)
        // Each branch sets the visibility of both tv_time and tv_week, so a recycled row never
        // keeps the layout of another type.
        when (item.type) {
            2 -> {
                Glide.with(context)
                    .load(context.resources.getDrawable(R.drawable.icon_temporary_shi))
                    .into(ivType)
                // Type 2 shows only the validity date range, and its time and weekday views are
                // hidden.
                holder.setText(R.id.tv_name, "${start_y}-${end_y} ")
                holder.setGone(R.id.tv_time, true)
                    .setGone(R.id.tv_week, true)
            }

            //周期密码
            3 -> {

                Glide.with(context)
                    .load(context.resources.getDrawable(R.drawable.icon_temporary_week))
                    .into(ivType)
                holder.setText(R.id.tv_name, "${start_y}-${end_y} ")
                    .setText(R.id.tv_time, "${start_s}-${end_s}")
                    .setText(R.id.tv_week, buildCycleTime(item.period))
                holder.setGone(R.id.tv_time, false)
                    .setGone(R.id.tv_week, false)

            }

            //次数密码
            else -> {
                // Any other type shows just the start date and start time, with tv_week hidden.
                holder.setText(R.id.tv_name, start_y)
                    .setText(R.id.tv_time, start_s)

                Glide.with(context)
                    .load(context.resources.getDrawable(R.drawable.icon_temporary_ci))
                    .into(ivType)

                holder.setGone(R.id.tv_time, false)
                    .setGone(R.id.tv_week, true)


            }
        }


    }
}
