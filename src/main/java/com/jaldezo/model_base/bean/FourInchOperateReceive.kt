/*
 * Wraps a single non-null DeviceRoughBean in a data class.
 */
package com.jaldezo.model_base.bean

data class FourInchOperateReceive(
    val deviceRoughBean: DeviceRoughBean,
)
