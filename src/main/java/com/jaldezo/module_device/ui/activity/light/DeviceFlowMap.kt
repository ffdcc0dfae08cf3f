/*
 * Wraps a home-data flow as a device flow: collecting it collects the upstream through
 * DeviceFlowCollector, giving one device emission per home snapshot.
 */
package com.jaldezo.module_device.ui.activity.light

import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.HomeDataBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceFlowMap(private val upstream: Flow<HomeDataBean>, private val activity: TYNewRgbLightActivity) : Flow<DeviceRoughBean?> {
    override suspend fun collect(collector: FlowCollector<DeviceRoughBean?>) {
        upstream.collect(DeviceFlowCollector(collector, activity))
    }
}
