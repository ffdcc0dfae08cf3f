package com.jaldezo.module_device.widget.time

/**
 * 时间选择器数据提供者接口
 */
interface DateDataProvider {
    /**
     * 获取默认时间数据
     */
    fun getDefaultValue(): String?
    fun setDefaultValue(value: String?)

    /**
     * 获取滚轮左侧数据列表
     */
    fun getWheelLeftList(): List<Int>?
    
    /**
     * 获取滚轮右侧数据列表
     */
    fun getWheelRightList(): List<Int>?
    
    /** 根据左侧滑轮的值换取右侧最大时的值 */
    fun getLeftToRightMap():Map<Int,Int>?
    /**
     * 获取左侧滚轮标题
     */
    fun getWheelLeftTitle(): String = "时"
    
    /**
     * 获取右侧滚轮标题
     */
    fun getWheelRightTitle(): String = "分"
}
