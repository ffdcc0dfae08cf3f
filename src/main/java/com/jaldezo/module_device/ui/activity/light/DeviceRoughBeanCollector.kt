/*
 * Receives the activity's device entry from a flow, stores it in the group light view model's
 * deviceLiveData and shows its device name as the toolbar title.
 */
package com.jaldezo.module_device.ui.activity.light

import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.module_device.databinding.GroupRgbLightActivityBinding
import com.jaldezo.module_device.model.light.GroupTYNewRgbLightViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class DeviceRoughBeanCollector<T>(var activity: GroupTYNewRgbLightActivity)  : FlowCollector<DeviceRoughBean?> {
    override suspend fun emit(value: DeviceRoughBean?) {
        // Null arrives when the home data holds no device with the activity's id; the live data
        // and title then keep their previous values.
        if (value == null) return
        (activity.mViewModel as GroupTYNewRgbLightViewModel).deviceLiveData.value = value
        (activity.mDatabind as GroupRgbLightActivityBinding).toolbarTitle.text =
            (activity.mViewModel as GroupTYNewRgbLightViewModel).deviceLiveData.value?.deviceName
    }
}
