/*
 * Lists alarm modes by name, colouring a name green_23b7d2 when its bean's nameSelect flag is set
 * and gray_86909c otherwise. The adapter only reads nameSelect and never changes it.
 */
package com.jaldezo.model_base.widget.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.R
import com.jaldezo.model_base.bean.AcAlarmBean

class DialogAcAlarmAdapter(list: MutableList<AcAlarmBean>) :
    BaseQuickAdapter<AcAlarmBean, BaseViewHolder>(R.layout.item_alarm_model, list) {

    override fun convert(holder: BaseViewHolder, item: AcAlarmBean) {
        holder.setText(R.id.tv_name, item.modeName)
        holder.setTextColor(
            R.id.tv_name,
            if (item.nameSelect) context.getColor(R.color.green_23b7d2) else context.getColor(R.color.gray_86909c)
        )
    }
}
