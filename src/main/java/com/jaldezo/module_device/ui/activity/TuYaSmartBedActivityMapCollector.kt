/*
 * Turns each HomeDataBean into the DeviceRoughBean whose deviceId matches the id given at
 * construction and passes it downstream. It emits null when no device matches.
 */
package com.jaldezo.module_device.ui.activity

import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.HomeDataBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * @suppress
 */
@Suppress("UNCHECKED_CAST")
class TuYaSmartBedActivityMapCollector(
    private val downstream: FlowCollector<DeviceRoughBean?>,
    private val deviceId: String,
) : FlowCollector<HomeDataBean?> {
    override suspend fun emit(`value`: HomeDataBean?) {
        // A null HomeDataBean makes this cast throw.
        val deviceRoughBean = (value as HomeDataBean). deviceList.find { it.deviceId == deviceId }
        return downstream.emit(deviceRoughBean)
    }
}
