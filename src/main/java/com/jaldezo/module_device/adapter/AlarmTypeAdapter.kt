/*
 * Shows each alarm type's name and sets the check view's background to a checked or unchecked icon
 * from isSelected. The adapter only reads the flag, so a selection change is seen only after the
 * bean changes and the row is rebound.
 */
package com.jaldezo.module_device.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.AlarmTypeBean

class AlarmTypeAdapter(dataList: MutableList<AlarmTypeBean>) :
    BaseQuickAdapter<AlarmTypeBean, BaseViewHolder>(R.layout.recycle_item_alarm_type, dataList) {

    override fun convert(holder: BaseViewHolder, item: AlarmTypeBean) {
        holder.setText(R.id.alarm_name_tv, item.alarmName)
        holder.setBackgroundResource(
            R.id.check_view,
            if (item.isSelected) R.drawable.lock_alarm_check_icon else R.drawable.lock_alarm_uncheck_icon
        )
    }
}
