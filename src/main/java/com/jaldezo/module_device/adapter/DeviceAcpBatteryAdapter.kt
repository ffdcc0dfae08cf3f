/*
 * Renders a list that mixes year header rows and month rows: an item whose showYear is true shows
 * only the year block, and any other item shows its month and its value formatted to two decimals.
 * Taps on month rows go to the listener set through setOnItemClickListener, together with the row
 * position and the item's datetime as text.
 */
package com.jaldezo.module_device.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.AcpIndexElectricityAdapterBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.module_device.R

class DeviceAcpBatteryAdapter(data: MutableList<AcpIndexElectricityAdapterBean>) :
    BaseQuickAdapter<AcpIndexElectricityAdapterBean, BaseViewHolder>(
        R.layout.device_acp_battery_recycle_item, data
    ) {


    private var itemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.itemClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: AcpIndexElectricityAdapterBean) {

        KLog.d("item", item)

        if (item.showYear == true) {
            holder.setText(R.id.tv_ac_year, item.year ?: "")
            holder.setVisible(R.id.ac_year, true)
            holder.setGone(R.id.ac_battery, true)
            // Clears any click handler left over from a month row when this recycled view is
            // rebound as a header.
            holder.itemView.setOnClickListener(null)
        } else {
            holder.setGone(R.id.ac_year, true)
            holder.setGone(R.id.ac_battery, false)
            holder.setText(R.id.tv_ac_month, item.month)
            holder.setText(R.id.tv_ac_battery, String.format("%.2f", item.value?.toFloat()))
            val s = item.datetime.toString()
            holder.itemView.setOnClickListener {
                itemClickListener?.onItemchClick(holder.adapterPosition,
                    s)
            }
        }


    }

    fun loadMore() {
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemchClick(position: Int, dataTime: String)
    }
}
