/*
 * Lists fall-detection records with their time of day, remark and a status icon, and shows a day
 * header above a row whenever its day differs from the previous row's.
 */
package com.jaldezo.module_device.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.FallRecordReceiveBean
import com.jaldezo.model_base.util.DateUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.module_device.R

class DeviceFallDetectionRecAdapter( data: MutableList<FallRecordReceiveBean.FallRecordBean>) :
    BaseQuickAdapter<FallRecordReceiveBean.FallRecordBean, BaseViewHolder>(
        R.layout.device_fall_detection_rec_recycle_item,
        data
    ){
    override fun convert(holder: BaseViewHolder, item: FallRecordReceiveBean.FallRecordBean) {
        //跌倒检测记录
        KLog.d("item",item)
        holder.itemView.setOnClickListener {
        }

        // createTime is parsed from "yyyy-MM-dd HH:mm:ss" to millis, then shown as "HH:mm:ss" in
        // the row and as "yyyy/MM/dd" plus the weekday name in the header.
        val parse = DateUtils.convertToLong(item.createTime, "yyyy-MM-dd HH:mm:ss")
        val recordDate = DateUtils.convertToString(parse, "HH:mm:ss")
        holder.setText(R.id.record_date, recordDate)
        val s1 = DateUtils.convertToString(parse, "yyyy/MM/dd EEEE")
        holder.setText(R.id.record_tv, item.remarks)
        val layoutPosition = holder.adapterPosition

        // The header depends on the row above: when two records fall on the same day, only the
        // first shows it, and row 0 always shows it.
        if (layoutPosition!=0){
            val parse1 = DateUtils.convertToLong(
                data[layoutPosition - 1].createTime,
                "yyyy-MM-dd HH:mm:ss"
            )
            if (DateUtils.convertToString(parse1,"yyyy/MM/dd EEEE").equals(s1)) {
                holder.setGone(R.id.date_head,true)
            } else {
                holder.setText(R.id.week_tv,s1)
                holder.setVisible(R.id.date_head,true)
            }
        }
        else{
            holder.setText(R.id.week_tv,s1)
            holder.setVisible(R.id.date_head,true)
        }

        // alarmStatus 1, 2 and 3 each map to their own icon; any other value, including 0, gets
        // the stay icon.
        when (item.alarmStatus) {
            1 -> holder.setImageResource(R.id.record_iv, R.mipmap.fall_icon)
            2 -> holder.setImageResource(R.id.record_iv, R.mipmap.stop_icon)
            3 -> holder.setImageResource(R.id.record_iv, R.mipmap.nobody_icon)
            else -> holder.setImageResource(R.id.record_iv, R.mipmap.stay_icon)
        }

    }
    /**
     * Redraws every row rather than only the appended ones, so headers, which depend on each row's
     * predecessor, are recomputed.
     */
    fun loadMore() {
        /** 加载更多 */
        notifyDataSetChanged()
    }

}
