/*
 * Wraps a single DeviceContactBean; unlike its neighbours, it is not Serializable.
 */
package com.jaldezo.module_device.bean

import com.jaldezo.model_base.bean.DeviceContactBean

data class FourInchDeviceShowAdapterBean(
    val content: DeviceContactBean
)
