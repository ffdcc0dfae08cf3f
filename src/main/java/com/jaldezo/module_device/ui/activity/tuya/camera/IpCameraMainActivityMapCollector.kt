/*
 * Maps each upstream item to the device in its deviceList whose deviceId equals the view model's
 * devId, then forwards that device downstream.
 */
package com.jaldezo.module_device.ui.activity.tuya.camera

import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.HomeDataBean

import kotlinx.coroutines.flow.FlowCollector

class IpCameraMainActivityMapCollector<T> constructor(
    private val collector: FlowCollector<DeviceRoughBean?>,
    private val activity: IpCameraMainActivity
) : FlowCollector<T>{
    override suspend fun emit(value: T) {
        // Each item must be a HomeDataBean or the cast throws. When no device matches, null is
        // forwarded.
        collector.emit((value as HomeDataBean).deviceList.firstOrNull { it.deviceId == activity.mViewModel.devId })
    }
}
