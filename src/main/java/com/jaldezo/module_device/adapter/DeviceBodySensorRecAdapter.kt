/*
 * Binds presence-sensor messages to the record layout in the same way: a time-of-day field, a
 * presence text, and a date header. The header is shown only on the first row or where the day
 * changes from the previous row, so each day's run of messages is grouped under one heading.
 */
package com.jaldezo.module_device.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.FamilyMsg
import com.jaldezo.model_base.util.DateUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.module_device.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DeviceBodySensorRecAdapter(data: MutableList<FamilyMsg>) :
    BaseQuickAdapter<FamilyMsg, BaseViewHolder>(
        R.layout.device_sensor_body_rec_recycle_item, data) {

    override fun convert(holder: BaseViewHolder, item: FamilyMsg) {
        KLog.d("item", item)

        holder.itemView.setOnClickListener {

        }
        val adapterPosition = holder.adapterPosition
        if (adapterPosition == 0) {
            val dateTime = item.createTime

            val formattedDate = DateUtils.convertToString(dateTime, "yyyy/MM/dd")
            val dateLabel = DateUtils.formatRelativeDate(dateTime)
            val result = "$formattedDate  $dateLabel"
            holder.setText(R.id.device_sensor_month,
                result)
            holder.setVisible(R.id.sensor_month, true)
        } else {
            //获取此时的日期
            val sdf = SimpleDateFormat("MM月dd日", Locale.getDefault())
            // Only month and day are formatted, so a message one year later on the same date is
            // treated as the same day.
            val a = sdf.format(Date(item.createTime))
            val b = sdf.format(Date(data[adapterPosition - 1].createTime))
            KLog.d("TIME", "a:$a")
            KLog.d("TIME", "b:$b")

            // A row on the same day as its predecessor, for example 14:02 after 13:40, has its
            // header collapsed with GONE.
            if (b == a) {
                holder.setGone(R.id.sensor_month, true)
            } else {

                val dateTime = item.createTime

                val formattedDate = DateUtils.convertToString(dateTime, "yyyy/MM/dd")
                val dateLabel = DateUtils.formatRelativeDate(dateTime)

                holder.setText(R.id.device_sensor_month,"$formattedDate  $dateLabel")
                holder.setVisible(R.id.sensor_month, true)
            }
        }


        val dateTime = item.createTime

        val formatDate = DateUtils.convertToString(dateTime, "HH:mm:ss")
        holder.setText(R.id.device_sensor_day,formatDate )


        // Any content that contains the someone-present substring yields the detected text;
        // everything else yields the nobody-detected text.
        holder.setText(R.id.device_sensor_msg,
            if (item.content.contains("有人")) {
                "检测到有人"
            } else {
                "检测到无人"
            })


    }

    /**
     * Redraws all rows so the header of the first newly appended row is compared with its new
     * neighbour.
     */
    fun loadMore() {
        notifyDataSetChanged()
    }



}
