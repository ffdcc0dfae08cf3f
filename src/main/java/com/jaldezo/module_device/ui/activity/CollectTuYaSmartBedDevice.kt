/*
 * Collects the global home data with null emissions dropped, mapped for one device id, into a
 * collector bound to the smart bed activity; suspends while collecting.
 */
package com.jaldezo.module_device.ui.activity

import com.jaldezo.model_base.util.GlobalDataManager
import kotlinx.coroutines.flow.filterNotNull

suspend fun collectTuYaSmartBedDevice(activity: TuYaSmartBedActivity, deviceId: String) {
    TuYaSmartBedActivityMapFlow(GlobalDataManager.homeDataFlow.filterNotNull(), deviceId)
        .collect(TuYaSmartBedActivityDeviceCollector(activity))
}
