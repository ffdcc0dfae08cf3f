/*
 * Narrows each home snapshot to the activity's own device and forwards it downstream.
 */
package com.jaldezo.module_device.ui.activity.tuya

import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.HomeDataBean
import kotlinx.coroutines.flow.FlowCollector

class TuyaDeviceSettingActivityMapCollector<T>(
    private val collector: FlowCollector<DeviceRoughBean?>,
    private val activity: TuyaDeviceSettingActivity
) : FlowCollector<HomeDataBean> {
    override suspend fun emit(value: HomeDataBean) {
        // If no deviceId matches, firstOrNull yields null, and that null is still emitted
        // downstream.
        collector.emit(value.deviceList.firstOrNull { it.deviceId == activity.deviceId })
    }
}
