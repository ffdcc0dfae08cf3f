/*
 * Maps a Flow of HomeDataBean to the activity's matching DeviceRoughBean, or null, by wrapping
 * each collector in TuyaDeviceSettingActivityMapCollector.
 */
package com.jaldezo.module_device.ui.activity.tuya

import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.HomeDataBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TuyaDeviceSettingActivityMapFlow(
    private val upstream: Flow<HomeDataBean>,
    private val activity: TuyaDeviceSettingActivity
) : Flow<DeviceRoughBean?> {
    override suspend fun collect(collector: FlowCollector<DeviceRoughBean?>) {
        // The flow is cold, so each collect call collects upstream anew.
        upstream.collect(TuyaDeviceSettingActivityMapCollector<HomeDataBean>(collector, activity))
    }
}
