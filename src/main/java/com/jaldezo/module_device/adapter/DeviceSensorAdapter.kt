/*
 * Lists AlarmSensorBean alarm records, each row showing its time of day, an optional date header
 * and a message. Whether the message is the raw alarmMessage or a graded verdict depends on
 * is5V1Sensor. A change to that flag reaches rows bound afterwards, or all rows once loadMore
 * redraws them. The grading functions map a numeric reading onto fixed bands for each alarm type.
 */
package com.jaldezo.module_device.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.AlarmSensorBean
import com.jaldezo.model_base.util.CommonUtils
import com.jaldezo.model_base.util.DateUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.module_device.R

class DeviceSensorAdapter(date: MutableList<AlarmSensorBean>) : BaseQuickAdapter<AlarmSensorBean,
BaseViewHolder>(R.layout.device_sensor_body_recycle_item,date){

    /**
     * Defaults to false, so rows show the raw alarmMessage until a caller sets it through the
     * property or setIs5V1Sensor.
     */
    var is5V1Sensor: Boolean = false
        get() = field
        set(b) {
            field = b
        }


    fun setIs5V1Sensor(isSensor: Boolean) {
        this.is5V1Sensor = isSensor
    }
    override fun convert(holder: BaseViewHolder, item: AlarmSensorBean) {
        KLog.d("item",item)
        holder.itemView.setOnClickListener{

        }
        // The header shows only for items flagged isShowMonth and is set gone otherwise, so a
        // recycled row never keeps a stale date.
        if(item.isShowMonth){
            holder.setVisible(R.id.sensor_month,true)
            // timestamp is in seconds and is multiplied by 1000L before formatting, so both
            // formatters receive milliseconds.
            var date = DateUtils.convertToString((item.timestamp * 1000L), "yyyy/MM/dd")+"  "+DateUtils.formatRelativeDate(item.timestamp * 1000L);
            holder.setText(R.id.device_sensor_month, date.toString())
        }else{
            holder.setGone(R.id.sensor_month,true)
        }
        var date = DateUtils.convertToString((item.timestamp * 1000L), "HH:mm:ss")
        holder.setText(R.id.device_sensor_day,date)
        if(is5V1Sensor){
            holder.setText(R.id.device_sensor_msg, getAlarmMes(item.alarmType,item.alarmMessage));
        }else{
            holder.setText(R.id.device_sensor_msg, item.alarmMessage);
        }


    }

    /**
     * 根据报警类型和报警原始值，返回不同的检测结果
     */
    fun getAlarmMes(alarmType: String, alarmMessage: String?): String? {
        // An alarmType other than the exact strings formaldehyde, CO2 and PM2.5 yields an empty
        // string, so that row shows a blank message.
        return if ("formaldehyde" == alarmType) {
            getformaldehyde(alarmMessage)
        } else if ("CO2" == alarmType) {
            getCo2(alarmMessage)
        } else if ("PM2.5" == alarmType) {
            getPM25(alarmMessage)
        } else ""
    }

    /***
     * 甲醛浓度分析结果：
     * > 0.2	严重超标
     * 0.16-0.2	明显刺激
     * 0.11-0.16	中度污染
     * 0.08-0.11	轻微异味
     * ≤ 0.08	安全范围
     */
    fun getformaldehyde(alarmMessage: String?): String? {
        var str: String? = ""
        // Every comparison is strict, so a reading exactly on a boundary falls to the lower band.
        // For example, 0.2 gives the 明显刺激 level and 0.08 gives the safe range.
        if (CommonUtils.todouble(alarmMessage) > 0.2) { str = "甲醛浓度检测结果为严重超标" } else if (CommonUtils.todouble(alarmMessage) > 0.16) { str = "甲醛浓度检测结果为\"明显刺激\"等级" } else if (CommonUtils.todouble(alarmMessage) > 0.11) { str = "甲醛浓度检测结果为中度污染" } else if (CommonUtils.todouble(alarmMessage) > 0.08) { str = "甲醛浓度检测结果为\"轻微异味\"等级" } else { str = "甲醛浓度检测结果为安全范围" }; return str
    }

    /***
     * 二氧化碳浓度分析结果：
     * > 0.2	重度污染
     * 0.16-0.2	中度污染
     * 0.1-0.16	轻度污染
     * 0.06-0.1	正常
     * ≤ 0.06	良好等级
     */
    fun getCo2(alarmMessage: String?): String? {
        // Same strict checks: 0.1 lands in 正常 and 0.16 in 轻度污染.
        return if (CommonUtils.todouble(alarmMessage) > 0.2) { "CO2浓度检测结果为重度污染" } else if (CommonUtils.todouble(alarmMessage) > 0.16) { "CO2浓度检测结果为中度污染" } else if (CommonUtils.todouble(alarmMessage) > 0.1) { "CO2浓度检测结果为轻度污染" } else if (CommonUtils.todouble(alarmMessage) > 0.06) { "CO2浓度检测结果为正常" } else { "CO2浓度检测结果为良好等级" } }

    /***
     * PM2.5指数分析结果：
     * 0-36	优
     * 37-76	良
     * 77-116	轻度污染
     * 117-151	中度污染
     * 152-250	重度污染
     * > 250	严重污染
     */
    fun getPM25(alarmMessage: String?): String? {
        // Bands are tested from the top down with strict comparisons, so 36 is 优秀, 36.5 already
        // reaches 良好, and 250 counts as 重度污染.
        return if (CommonUtils.todouble(alarmMessage) > 250) { "PM2.5指数检测为严重污染" } else if (CommonUtils.todouble(alarmMessage) > 151) { "PM2.5指数检测为重度污染" } else if (CommonUtils.todouble(alarmMessage) > 116) { "PM2.5指数检测为中度污染" } else if (CommonUtils.todouble(alarmMessage) > 76) { "PM2.5指数检测为轻度污染" } else if (CommonUtils.todouble(alarmMessage) > 36) { "PM2.5指数检测为良好等级" } else { "PM2.5指数检测为优秀等级" } }


    /**
     * Redraws every row with notifyDataSetChanged, which also applies a changed is5V1Sensor to
     * rows already on screen.
     */
    fun loadMore() {
        notifyDataSetChanged()
    }

}
