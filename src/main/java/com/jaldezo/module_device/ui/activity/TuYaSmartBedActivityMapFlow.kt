/*
 * Exposes a HomeDataBean flow as a flow of one device's DeviceRoughBean. Each collect collects
 * upstream and routes every value through a new TuYaSmartBedActivityMapCollector.
 */
package com.jaldezo.module_device.ui.activity

import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.HomeDataBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * @suppress
 */
class TuYaSmartBedActivityMapFlow(
    private val upstream: Flow<HomeDataBean?>,
    private val deviceId: String,
) : Flow<DeviceRoughBean?> {
  override suspend fun collect(collector: FlowCollector<DeviceRoughBean?>) {
    upstream.collect(TuYaSmartBedActivityMapCollector(collector,deviceId))
  }
}
