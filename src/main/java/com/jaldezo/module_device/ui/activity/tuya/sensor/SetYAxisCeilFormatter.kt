/*
 * Formats y-axis values as integers rounded up, so 2.1 shows "3" and -2.5 shows "-2".
 */
package com.jaldezo.module_device.ui.activity.tuya.sensor

import com.github.mikephil.charting.formatter.ValueFormatter

class SetYAxisCeilFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return (Math.ceil(value.toDouble()).toInt()).toString() // 将小数进位后转为整数字符串
    }
}
