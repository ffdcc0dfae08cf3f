/*
 * The alarm name and type are fixed once built, and only the selection flag can change.
 */
package com.jaldezo.module_device.bean

data class AlarmTypeBean(val alarmName: String, val alarmType: String, var isSelected: Boolean)
