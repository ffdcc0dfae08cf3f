/*
 * Narrows each home snapshot to the one device whose id matches the activity's deviceId and passes
 * it downstream.
 */
package com.jaldezo.module_device.ui.activity.light

import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.HomeDataBean
import kotlinx.coroutines.flow.FlowCollector

class DeviceFlowCollector(private val collector: FlowCollector<DeviceRoughBean?>, private val activity: TYNewRgbLightActivity) : FlowCollector<HomeDataBean> {
    override suspend fun emit(homeDataBean: HomeDataBean) {
        // 过滤设备
        val device = homeDataBean.deviceList.find { it.deviceId == activity.deviceId }
        // find returns the first match, or null when no device matches, so downstream must handle
        // null.
        collector.emit(device)
    }
}
