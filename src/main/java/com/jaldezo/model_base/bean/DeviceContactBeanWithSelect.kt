/*
 * Pairs a DeviceContactBean with a mutable selection flag that starts unselected.
 */
package com.jaldezo.model_base.bean

data class DeviceContactBeanWithSelect(
    val content: DeviceContactBean, // 将DeviceContactBean作为成员
    var isSelected: Boolean = false // 默认未选中
)
