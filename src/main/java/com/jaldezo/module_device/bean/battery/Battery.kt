/*
 * Holds a battery level, which may be null, and a charging flag.
 */
package com.jaldezo.module_device.bean.battery

data class Battery(
    val level: Int?,
    val isCharging: Boolean = false
)
