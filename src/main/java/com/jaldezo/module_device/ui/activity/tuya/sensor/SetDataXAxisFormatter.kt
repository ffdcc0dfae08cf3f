/*
 * Labels chart x-axis values from weekArr by truncating each float to an index, so 2.7 shows
 * weekArr[2] and indexes outside the array show an empty label.
 */
package com.jaldezo.module_device.ui.activity.tuya.sensor

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * 传感器数据格式化显示
 */
class SetDataXAxisFormatter constructor(private val weekArr: Array<String>) : ValueFormatter()
{

    override fun getFormattedValue(value: Float): String
    {
        val index = value.toInt()
        return if (index<0||index>= weekArr.size) {
            ""
        }else{
            weekArr[index]
        }
    }
}
