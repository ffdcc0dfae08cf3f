/*
 * Pairs a device with its row flags. Both flags default to false, so a new wrapper is neither
 * selected nor the copy source.
 */
package com.jaldezo.module_device.adapter

import com.jaldezo.model_base.bean.DeviceRoughBean

data class CopyDeviceWrapper(
    val device: DeviceRoughBean,
    var isSelected: Boolean = false,
    var isCurrentSource: Boolean = false
)
