/*
 * Looks up x-axis labels in weekArr one position back, so x = 1 shows weekArr[0], and x = 2.9
 * truncates to index 1.
 */
package com.jaldezo.module_device.ui.activity.tuya.sensor

import com.github.mikephil.charting.formatter.ValueFormatter
import com.jaldezo.model_base.util.KLog

/**
 * 湿度传感器数据格式化显示
 */
class UpdateHumChartDataTempXAxisFormatter constructor(private val weekArr: Array<String>) : ValueFormatter()
{

    override fun getFormattedValue(value: Float): String
    {
        // 减去 1 以对应 weekArr 的索引
        val index = (value - 1).toInt()
        KLog.d("getFormattedValue6", "value: $value, index: $index")

        // 检查 index 是否有效
        return if (index in 0 until weekArr.size) {
            weekArr[index]
        } else {
            ""
        }
    }
}
