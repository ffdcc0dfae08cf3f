/*
 * Shows one row per day with its date and its value to two decimals followed by KWh, so 3.456
 * becomes 3.46KWh, and hides the divider under the last row only.
 */
package com.jaldezo.module_device.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.AcpDailyElectricityBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.module_device.R

class DeviceAcpDailyElectricityAdapter(data: MutableList<AcpDailyElectricityBean>) :
    BaseQuickAdapter<AcpDailyElectricityBean, BaseViewHolder>(
        R.layout.device_acp_daily_electricity_recycle_item, data
    ) {

    override fun convert(holder: BaseViewHolder, item: AcpDailyElectricityBean) {

        KLog.d("item", item)

        holder.itemView.setOnClickListener {
        }
        holder.setText(R.id.tv_ac_date, item.date)
        holder.setText(R.id.tv_ac_battery,
            StringBuilder().append(String.format("%.2f", item.value?.toFloat())).append("KWh")
                .toString())
        val layoutPosition = holder.layoutPosition
        val view =
            holder.getView<View>(R.id.divider_view)
        // INVISIBLE rather than GONE keeps the last row the same height as the others.
        if (layoutPosition == data.size - 1) {
            view.visibility = View.INVISIBLE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * A full rebind is needed here because the row that was last before new items arrived must get
     * its divider back.
     */
    fun loadMore() {
        notifyDataSetChanged()
    }
}
