/*
 * Binds scene condition rows that are either a time window or a weather condition, chosen by
 * comparing the bean's type with TIME_TYPE and WEATHER_TYPE. The selection icon is hidden for both
 * kinds.
 */
package com.jaldezo.module_scene.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.ScenesConditionBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.module_scene.R

class ScenesConditionAdapter(context: Context?, list: MutableList<ScenesConditionBean>) :
    BaseQuickAdapter<ScenesConditionBean, BaseViewHolder>(R.layout.scenes_condition_time_item, list) {


    override fun convert(holder: BaseViewHolder, scenesConditionBean: ScenesConditionBean) {
        // 在方法开始时获取type属性或进行空检查
        val type = scenesConditionBean?.type!!
        when (type) {
            TIME_TYPE -> {
                // Time rows show the window as start and end joined by a hyphen, e.g. 08:00 and
                // 18:00 give 08:00-18:00, and hide the weather icon.
                holder.setText(R.id.item_text, String.format("%s-%s", scenesConditionBean!!.startTime, scenesConditionBean.endTime))
                holder.setGone(R.id.select_icon, true)
                holder.setGone(R.id.img_weather_icon,true)
            }
            WEATHER_TYPE -> {
                holder.setText(R.id.item_text,scenesConditionBean!!.weather)
                holder.setGone(R.id.select_icon,true)
                holder.setGone(R.id.img_weather_icon,false)
                //加载天气icon
                val icon = Constant.WEATHER_ICONS[scenesConditionBean.weather] ?: R.drawable.a2
                Glide.with(context)
                    .load(icon)
                    .into(holder.getView<ImageView>(R.id.img_weather_icon))

            }
        }
    }

    companion object {
        const val TIME_TYPE = 16 //定时
        const val WEATHER_TYPE = 17//气象条件处理
    }
}
