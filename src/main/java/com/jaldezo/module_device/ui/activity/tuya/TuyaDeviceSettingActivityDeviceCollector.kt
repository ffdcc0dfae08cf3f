/*
 * Applies each emitted device snapshot to the activity through setDeviceInfo.
 */
package com.jaldezo.module_device.ui.activity.tuya

import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.KLog
import kotlinx.coroutines.flow.FlowCollector

class TuyaDeviceSettingActivityDeviceCollector<T> (private val activity: TuyaDeviceSettingActivity) :
    FlowCollector<DeviceRoughBean?> {
    override suspend fun emit(value: DeviceRoughBean?) {
        // Once oldDeviceRoughBean is set, null values and values equal to it are dropped; before
        // that, only null is skipped.
        if(activity.oldDeviceRoughBean != null){
            if(value==null){
                return
            }
            if(activity.oldDeviceRoughBean == value){
                return
            }
        }
        value?.run {
            KLog.d("countdown",this)
            activity.setDeviceInfo(this)
        }
    }
}
