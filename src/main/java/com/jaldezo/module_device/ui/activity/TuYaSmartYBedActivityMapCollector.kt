/*
 * Picks from each HomeDataBean the DeviceRoughBean matching the activity's deviceId and emits it
 * downstream, or null when none matches.
 */
package com.jaldezo.module_device.ui.activity

import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.HomeDataBean
import com.jaldezo.model_base.util.KLog
import kotlinx.coroutines.flow.FlowCollector

/**
 * @suppress
 */
@Suppress("UNCHECKED_CAST")
class TuYaSmartYBedActivityMapCollector(
    private val downstream: FlowCollector<DeviceRoughBean?>,
    private val activity: TuYaSmartYBedActivity,
) : FlowCollector<HomeDataBean?> {
    override suspend fun emit(`value`: HomeDataBean?) {
        KLog.d("homeData",value)
        // deviceId is read from the activity on each emission rather than captured once. A null
        // value throws at the cast.
        val deviceRoughBean = (value as HomeDataBean). deviceList.find { it.deviceId == activity.deviceId }
        return downstream.emit(deviceRoughBean)
    }
}
