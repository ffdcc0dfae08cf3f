/*
 * Supplies month/day data to the picker: months 1 to 12 on the left, days 1 to 31 on the right,
 * month and day titles, and a fixed day count per month that lets the popup shrink the day wheel.
 */
package com.jaldezo.module_device.widget.time

/**
 * 月日数据提供者实现
 */
class DefaultDateDataProvider(private var defaultValue: String?) : DateDataProvider {

    override fun setDefaultValue(value: String?) {
        defaultValue = value
    }

    override fun getDefaultValue(): String? {
        return defaultValue
    }

    override fun getWheelLeftList(): List<Int>? {
        return (1..12).toList()
    }
    
    override fun getWheelRightList(): List<Int>? {
        return (1..31).toList()
    }
    

    /**
     * February is fixed at 29, so day 29 stays selectable whatever the year.
     */
    override fun getLeftToRightMap(): Map<Int, Int>? {
        return mapOf(
            1 to 31,  // 1月
            2 to 29,  // 2月 (按闰年)
            3 to 31,  // 3月
            4 to 30,  // 4月
            5 to 31,  // 5月
            6 to 30,  // 6月
            7 to 31,  // 7月
            8 to 31,  // 8月
            9 to 30,  // 9月
            10 to 31, // 10月
            11 to 30, // 11月
            12 to 31  // 12月
        )
    }
    
    override fun getWheelLeftTitle(): String = "月"
    override fun getWheelRightTitle(): String = "日"
}
