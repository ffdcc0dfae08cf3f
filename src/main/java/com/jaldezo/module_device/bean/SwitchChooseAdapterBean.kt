/*
 * Mutable wrapper that records whether a device entry is selected; it starts unselected.
 */
package com.jaldezo.module_device.bean

import com.jaldezo.model_base.bean.DeviceRoughBean

data class SwitchChooseAdapterBean(var content: DeviceRoughBean, var isSelected: Boolean = false)
