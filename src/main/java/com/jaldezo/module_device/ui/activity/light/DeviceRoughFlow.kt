/*
 * Flow adapter that, when collected, runs the upstream flow through a DeviceRoughFlowCollector, so
 * each upstream value reaches the downstream collector as this activity's DeviceRoughBean or null.
 */
package com.jaldezo.module_device.ui.activity.light

import com.jaldezo.model_base.bean.DeviceRoughBean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

 class DeviceRoughFlow(private val upstream: Flow<Any?>,
                       private val activity: GroupTYNewRgbLightActivity
) : Flow<DeviceRoughBean?> {
    override suspend fun collect(collector: FlowCollector<DeviceRoughBean?>) {
        upstream.collect(DeviceRoughFlowCollector<Any?>(collector, activity = activity))
    }
}
