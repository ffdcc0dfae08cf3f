/*
 * Receives device updates, stores each non-null one in the view model's deviceLiveData and shows
 * its name as the toolbar title.
 */
package com.jaldezo.module_device.ui.activity.light

import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.module_device.databinding.ActivityFmtyNewRgbLightBinding
import com.jaldezo.module_device.model.light.TYNewRgbLightViewModel
import kotlinx.coroutines.flow.FlowCollector

class DeviceLiveDataCollector(private val activity: TYNewRgbLightActivity) : FlowCollector<DeviceRoughBean?> {
    override suspend fun emit(value: DeviceRoughBean?) {
        // A null, meaning the device is missing from the snapshot, is skipped, keeping the last
        // device and title.
        if (value == null) return
        (activity.mViewModel as TYNewRgbLightViewModel).deviceLiveData.value = value
        (activity.mDatabind as ActivityFmtyNewRgbLightBinding).toolbarTitle.text = (activity.mViewModel as TYNewRgbLightViewModel).deviceLiveData.value?.deviceName
    }
}
