/*
 * Forwards each emitted DeviceRoughBean to the activity's handleDeviceChange when the activity has
 * no previous bean or the new one is unequal to it. Both beans are logged first.
 */
package com.jaldezo.module_device.ui.activity

import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.KLog
import kotlinx.coroutines.flow.FlowCollector

internal class TuYaSmartYBedActivityDeviceCollector(
  private val activity: TuYaSmartYBedActivity,
) : FlowCollector<DeviceRoughBean?> {
  override suspend fun emit(`value`: DeviceRoughBean?) {
    // Without a previous bean every update is handled; otherwise only a non-null, changed bean.
    if (activity.getOldDeviceRoughBean() == null || value != null && activity.isChanged(value)) {
      KLog.d("handleDeviceChange",activity.getOldDeviceRoughBean())
      KLog.d("handleDeviceChange",value)
      // Needed because a null value passes the test whenever no previous bean exists.
      if(value!=null){
        activity.handleDeviceChange(value)
      }
    }
  }

  private fun TuYaSmartYBedActivity.isChanged(value: DeviceRoughBean?) =
      getOldDeviceRoughBean()?.equals(value) == false
}
