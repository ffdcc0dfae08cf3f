/*
 * Supplies hours 0 to 23 and minutes 0 to 59 to the picker, with a settable default.
 */
package com.jaldezo.module_device.widget.time

/**
 * 时分数据提供者实现
 */
class TimeDataProvider(private var defaultValue: String?) : DateDataProvider {


    override fun setDefaultValue(value: String?) {
        defaultValue = value
    }

    override fun getDefaultValue(): String? {
        return defaultValue
    }

    override fun getWheelLeftList(): List<Int>? {
        return (0..23).toList() // 小时 0-23
    }
    
    override fun getWheelRightList(): List<Int>? {
        return (0..59).toList() // 分钟 0-59
    }
    
    /**
     * An empty map leaves the minute wheel at its full 0 to 59 range whichever hour is chosen.
     */
    override fun getLeftToRightMap(): Map<Int, Int>? {
        return emptyMap()
    }
    
    override fun getWheelLeftTitle(): String = "时"
    override fun getWheelRightTitle(): String = "分"
}
