/*
 * Renders a scene's timer conditions. Each row shows either a single trigger time or a
 * start-to-end span, with its weekday text and a matching icon. A skip-holiday marker appears when
 * skipHoliday is 1. The arrow is visible only when the stored role is 0 or 2.
 */
package com.jaldezo.module_scene.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.ScenesTimerBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.module_scene.R

class ScenesTimerAdapter(list: MutableList<ScenesTimerBean>) : BaseQuickAdapter<ScenesTimerBean, BaseViewHolder>(R.layout.scenes_add_timer_item, list) {

    override fun convert(viewHolder: BaseViewHolder, bean: ScenesTimerBean) {
        KLog.d("dddddddd", MMKVUtils.getInstance().role)
        // The role is read again on every bind, so a role change shows up as rows are redrawn.
        viewHolder.setVisible(R.id.iv_arrow,MMKVUtils.getInstance().role == 0 || MMKVUtils.getInstance().role == 2)
        // A type other than TIME_POINT_TYPE or 1 leaves the name, icon, week and holiday views
        // untouched.
        if (bean.type == Constant.TIME_POINT_TYPE) {
            //定时
            viewHolder.setText(R.id.scenes_timer_name, "定时：" + bean.startTime)
                .setImageResource(R.id.scenes_add_timer_img, R.drawable.ic_timer)
                .setText(R.id.scenes_tv_week, bean.getClockWeek())
            viewHolder.setVisible(R.id.tv_skipHoliday, bean.skipHoliday == 1)
        } else if (bean.type == 1) {
            //时间段
            viewHolder.setText(R.id.scenes_timer_name, "时间段：" + bean.startTime +
                "~" + bean.endTime)
                .setImageResource(R.id.scenes_add_timer_img, R.drawable.shijianduan)
                .setText(R.id.scenes_tv_week, bean.getClockWeek())
            viewHolder.setVisible(R.id.tv_skipHoliday, bean.skipHoliday == 1)
        }
    }

    /**
     * Empties the backing list in place and then redraws every row.
     */
    fun clearAllData(){
        data.clear()
        notifyDataSetChanged()
    }
}
