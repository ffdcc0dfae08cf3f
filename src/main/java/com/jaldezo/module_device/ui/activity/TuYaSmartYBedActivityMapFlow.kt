/*
 * Adapts a HomeDataBean flow into a flow of the activity's device bean. Each collect collects
 * upstream through a fresh TuYaSmartYBedActivityMapCollector tied to the activity, not to a fixed
 * id.
 */
package com.jaldezo.module_device.ui.activity

import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.HomeDataBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * @suppress
 */
class TuYaSmartYBedActivityMapFlow(
    private val upstream: Flow<HomeDataBean?>,
    private val activity: TuYaSmartYBedActivity,
) : Flow<DeviceRoughBean?> {
  override suspend fun collect(collector: FlowCollector<DeviceRoughBean?>) {
    upstream.collect(TuYaSmartYBedActivityMapCollector(collector,activity))
  }
}
