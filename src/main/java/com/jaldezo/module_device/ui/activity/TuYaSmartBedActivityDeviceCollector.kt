/*
 * Forwards each emitted DeviceRoughBean to the activity's handleDeviceChange. It does so when the
 * activity holds no previous bean, or when the new bean is unequal to the stored one.
 */
package com.jaldezo.module_device.ui.activity

import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.KLog
import kotlinx.coroutines.flow.FlowCollector

internal class TuYaSmartBedActivityDeviceCollector(
  private val activity: TuYaSmartBedActivity,
) : FlowCollector<DeviceRoughBean?> {
  override suspend fun emit(`value`: DeviceRoughBean?) {
    // Without a previous bean every update is handled; otherwise only a non-null, changed bean.
    if (activity.oldDeviceRoughBean == null || value != null && activity.isChanged(value)) {
      KLog.d("dddddddddddd", "1111111")
      // A null value can pass the test above when no previous bean exists.
      if(value!=null){
        activity.handleDeviceChange(value)
      }
    }
  }

  /**
   * Returns false when no bean is stored; equality is whatever DeviceRoughBean.equals defines.
   */
  private fun TuYaSmartBedActivity.isChanged(value: DeviceRoughBean?) =
        oldDeviceRoughBean?.equals(value) == false
}
