/*
 * Renders the log rows of a radar sensor with a human/light mode in one of two modes, chosen by
 * currentAlarmType. In light-sensor mode the human icon is hidden, and the message becomes a lux
 * reading shifted to a fixed start margin. In every other mode the icon is shown, the original
 * margin is restored, and the content text picks the icon. The original margin is kept in a view
 * tag so the two modes can alternate on recycled rows. Changing the mode through
 * setAlarmTypeAndRefresh rebinds every row.
 */
package com.jaldezo.module_device.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.HumanLightRadarLogBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.module_device.R

class DeviceHumanLightRadarAlarmAdapter(data: MutableList<HumanLightRadarLogBean>) :
    BaseQuickAdapter<HumanLightRadarLogBean, BaseViewHolder>(
        R.layout.device_human_light_radar_alarm_recycle_item,
        data
    ) {

    /**
     * Mode keys compared against currentAlarmType; only the light-sensor value is treated
     * specially, and any other string takes the icon branch.
     */
    companion object {
        const val ALARM_TYPE_PRESENCE_STATE = "presenceState"
        const val ALARM_TYPE_SOMEONE = "someone"
        const val ALARM_TYPE_LIGHT_SENSOR = "lightSensor"
    }

    /**
     * 当前实例中的报警类型，由外部通过 setAlarmTypeAndRefresh 设置
     */
    var currentAlarmType: String = ALARM_TYPE_LIGHT_SENSOR

    /**
     * Each bind fully resets the icon, the text, the margin and the divider, because rows are
     * recycled between modes.
     */
    override fun convert(holder: BaseViewHolder, item: HumanLightRadarLogBean) {
        val position = holder.layoutPosition
        KLog.d("item", item)
        holder.itemView.setOnClickListener { }

        holder.setText(R.id.device_sensor_day, item.showTime)

        if (currentAlarmType == ALARM_TYPE_LIGHT_SENSOR) {
            // 光感日志：数值加单位，隐藏人体图标
            holder.setGone(R.id.iv_human, true)

            // A null content shows "0 Lux".
            holder.setText(R.id.device_sensor_msg, "${item.content ?: "0"} Lux")
            val contentTv = holder.getView<TextView>(R.id.device_sensor_msg)
            val params = contentTv.layoutParams as? ViewGroup.MarginLayoutParams
            // The margin from the layout is saved once, under the view's own id as tag key, so
            // later binds don't overwrite it with the 16dp value; if params is null, null is
            // stored and the save is retried on the next bind.
            if (contentTv.getTag(R.id.device_sensor_msg) == null) {
                contentTv.setTag(R.id.device_sensor_msg, params?.marginStart)
            }
            // For example, at density 2.0 this sets 32 px.
            params?.marginStart = dp2px(16f)
            contentTv.layoutParams = params
        } else {
            // 人体感应/存在状态：显示文案，显示图标
            holder.setGone(R.id.iv_human, false)
            holder.setText(R.id.device_sensor_msg, item.content)
            val contentTv = holder.getView<TextView>(R.id.device_sensor_msg)
            // Reads back the margin saved by the light-sensor branch; a row that never showed lux
            // data has no tag and keeps its layout margin.
            val originalStart = contentTv.getTag(R.id.device_sensor_msg) as? Int
            val params = contentTv.layoutParams as? ViewGroup.MarginLayoutParams
            if (originalStart != null && params != null) {
                params.marginStart = originalStart
                contentTv.layoutParams = params
            }
            holder.setBackgroundResource(
                R.id.iv_human,
                when (item.content) {
                    "无人" -> R.drawable.human_light_radar_wuren
                    "有人" -> R.drawable.human_light_radar_youren
                    "有人远离" -> R.drawable.human_light_radar_leave
                    "有人靠近" -> R.drawable.human_light_radar_near
                    // Any other content, including null, falls back to the same drawable as the
                    // second case.
                    null -> R.drawable.human_light_radar_youren
                    else -> R.drawable.human_light_radar_youren
                }
            )
        }

        val divider = holder.getView<View>(R.id.divider_view)
        // Hides the divider on the last row only; INVISIBLE keeps its space so row heights stay
        // equal.
        if (position == data.size - 1) {
            divider.visibility = View.INVISIBLE
        } else {
            divider.visibility = View.VISIBLE
        }
    }

    /**
     * 设置报警类型并刷新列表
     */
    fun setAlarmTypeAndRefresh(type: String) {
        // The mode must be set before the refresh, so that rebinding runs the new branch.
        currentAlarmType = type
        notifyDataSetChanged()
    }

    fun loadMore() {
        notifyDataSetChanged()
    }

    /**
     * Truncates toward zero, so 16dp at density 1.5 gives 24 px.
     */
    private fun dp2px(dp: Float): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density).toInt()
    }
}
