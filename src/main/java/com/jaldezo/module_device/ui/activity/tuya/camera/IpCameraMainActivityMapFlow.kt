/*
 * A Flow that turns HomeDataBean updates into the activity's current device by wrapping the
 * downstream collector in IpCameraMainActivityMapCollector. Nothing runs until collect is called,
 * and each collect call collects the source again.
 */
package com.jaldezo.module_device.ui.activity.tuya.camera

import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.HomeDataBean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IpCameraMainActivityMapFlow(
    private val transformSource: Flow<HomeDataBean>,
    private val activity: IpCameraMainActivity
) : Flow<DeviceRoughBean?>{
    override suspend fun collect(collector: FlowCollector<DeviceRoughBean?>) {
        transformSource.collect(IpCameraMainActivityMapCollector(collector, activity))
    }
}
