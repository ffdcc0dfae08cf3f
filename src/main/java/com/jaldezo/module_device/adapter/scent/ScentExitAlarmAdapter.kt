/*
 * Shows each AlarmExit as a settings row titled alarmExitName that holds either its stored value
 * or a hint, and forwards taps on the row's value view to the optional callback.
 */
package com.jaldezo.module_device.adapter.scent

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.widget.TuyaSettingView
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.scent.AlarmExit

class ScentExitAlarmAdapter(
    data: MutableList<AlarmExit>?,
    private val onClickListener: ((item: AlarmExit, position: Int) -> Unit)? = null
) : BaseQuickAdapter<AlarmExit, BaseViewHolder>(R.layout.device_scent_exit_alarm_item, data) {
    override fun convert(holder: BaseViewHolder, item: AlarmExit) {
        val smellView: TuyaSettingView = holder.getView(R.id.smell_view)
        smellView.setTitle(item.alarmExitName)
        // A null or empty alarmValue falls back to alarmExitContent as the hint text.
        if (item.alarmValue == null || item.alarmValue!!.isEmpty()){
            smellView.setValueHint(item.alarmExitContent)
        } else {
            if (item.alarmValue != null) smellView.setValue(item.alarmValue!!)
        }
        smellView.value.setOnClickListener {
            // Taps that arrive while the row has no adapter position (-1) are ignored.
            if (holder.adapterPosition != -1){
                onClickListener?.invoke(item,holder.adapterPosition)
            }
        }
    }
}
