/*
 * Maps each upstream value to the device entry whose id matches the activity's deviceId and passes
 * it downstream.
 */
package com.jaldezo.module_device.ui.activity.light

import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.HomeDataBean

import kotlinx.coroutines.flow.FlowCollector

class DeviceRoughFlowCollector<T>(
    private val collector: FlowCollector<DeviceRoughBean?>,
    private val activity: GroupTYNewRgbLightActivity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every upstream value must be a non-null HomeDataBean; any other value makes this cast
        // throw.
        val deviceList = (value as HomeDataBean).deviceList
        // firstOrNull picks the first match if ids repeat, and yields null when none matches.
        val bean = deviceList.firstOrNull { it.deviceId == activity.deviceId}
        collector.emit(bean)
    }
}
