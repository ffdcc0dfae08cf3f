/*
 * Fills an order card from an OrderBean. The service name and storage time are read from the
 * mealFree and mealTime maps. Amount, payment, account, period, device and order number go through
 * locale-aware format strings, and the status icon is picked from takeEffectStatus. LoadMoreModule
 * gives this adapter the library's load-more paging support.
 */
package com.jaldezo.module_device.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.OrderBean
import com.jaldezo.module_device.R
import java.util.Locale

class CloudOrderAdapter(dataList: MutableList<OrderBean>) :
    BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.item_order_layout, dataList),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: OrderBean) {
        // Set only when the map has entries. The value stored under "key" fills the format, and a
        // map without that key yields null, which String.format prints as "null".
        if (!item.mealFree.isEmpty()) {
            holder.setText(
                R.id.server_name, String.format(
                    context.resources.getString(R.string.server_name),
                    item.mealFree["key"]
                )
            )
        }

        // Works the same way as mealFree, but reads the "val" entry.
        if (!item.mealTime.isEmpty()) {
            holder.setText(
                R.id.save_time, String.format(
                    context.resources.getString(R.string.save_time),
                    item.mealTime["val"]
                )
            )
        }
        // setText returns the holder, which lets these calls chain. Each string resource needs
        // placeholders that match its arguments, and effective_time takes two: start time, then
        // end time.
        holder.setText(
            R.id.pay_amount, String.format(
                Locale.getDefault(),
                context.resources.getString(R.string.payment_amount),
                item.amount
            )
        ).setText(
            R.id.pay_way, String.format(
                Locale.getDefault(),
                context.resources.getString(R.string.pay_way),
                item.payWay
            )
        ).setText(
            R.id.pay_account, String.format(
                Locale.getDefault(),
                context.resources.getString(R.string.pay_account),
                item.phone
            )
        ).setText(
            R.id.pay_time, String.format(
                Locale.getDefault(),
                context.resources.getString(R.string.pay_time),
                item.payTime
            )
        ).setText(
            R.id.effective_time, String.format(
                Locale.getDefault(),
                context.resources.getString(R.string.effective_time),
                item.startTime, item.endTime
            )
        ).setText(
            R.id.device_id, String.format(
                Locale.getDefault(),
                context.resources.getString(R.string.order_device_id),
                item.deviceId
            )
        ).setText(
            R.id.order_num, String.format(
                Locale.getDefault(),
                context.resources.getString(R.string.order_num),
                item.tsNo
            )
        )
        // 0 and any unlisted value show the not-active icon, 1 the effective icon and 2 the
        // expired icon. For example, 3 falls through to not-active.
        Glide.with(context).load(
            when (item.takeEffectStatus) {
                0 -> R.mipmap.ic_order_not_active
                1 -> R.mipmap.ic_order_effect
                2 -> R.mipmap.ic_order_expired
                else -> R.mipmap.ic_order_not_active
            }
        ).into(holder.getView<ImageView>(R.id.order_state))
    }
}
