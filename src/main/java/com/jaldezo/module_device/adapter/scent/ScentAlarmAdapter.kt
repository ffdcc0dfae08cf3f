/*
 * Binds scent alarm beans into rows showing the time range, name, repeat text, scent name in
 * brackets and a switch image that is on only when alarmStatus is 1. The first three positions get
 * fixed icons, and later ones get a remotely loaded scent image. Switch taps go to the optional
 * callback.
 */
package com.jaldezo.module_device.adapter.scent

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.scent.ScentAlarmBean
import com.jaldezo.module_device.R

class ScentAlarmAdapter(data: MutableList<ScentAlarmBean>?, private val onCheckedChangeListener: ((bean: ScentAlarmBean, position: Int) -> Unit)? = null) :
    BaseQuickAdapter<ScentAlarmBean, BaseViewHolder>(R.layout.device_scent_alarm_item, data) {
    /**
     * Indexed only by layout positions 0 to 2, the three rows that show a fixed icon.
     */
    val ALARM_IMG = intArrayOf(
        R.drawable.device_scent_alarm_1,
        R.drawable.device_scent_alarm_2,
        R.drawable.device_scent_alarm_3
    )


    override fun convert(holder: BaseViewHolder, item: ScentAlarmBean) {
        holder.setText(R.id.alarm_time, "${item.alarmStartTime}~${item.alarmEndTime}")
            .setText(R.id.alarm_name, item.name)
            .setText(R.id.alarm_repeat, item.alarmTypeName)
            .setText(R.id.alarm_smell, "（${item.scentName}）")
            .setGone(R.id.recommend_icon, holder.layoutPosition >= 3)
            .setGone(R.id.alarm_icon, holder.layoutPosition >= 3)
            .setGone(R.id.alarm_icon2, holder.layoutPosition < 3)
            .setImageResource(R.id.alarm_switch, if (item.alarmStatus == 1) R.drawable.ic_check_open_icon_blue else R.drawable.ic_check_close_icon)

        holder.getView<View>(R.id.alarm_switch).setOnClickListener {
            if (holder.adapterPosition != -1){
                onCheckedChangeListener?.invoke(item, holder.adapterPosition)
            }
        }

        // The < 3 guard keeps the index inside the three-entry array, so position 1 shows
        // device_scent_alarm_2.
        if (holder.layoutPosition < 3) {
            holder.setImageResource(R.id.alarm_icon, ALARM_IMG[holder.layoutPosition])
        } else {
            Glide.with(holder.itemView.context)
                .load(item.scentImg)
                .into(holder.getView<ImageView>(R.id.alarm_icon2))
        }
    }
}
