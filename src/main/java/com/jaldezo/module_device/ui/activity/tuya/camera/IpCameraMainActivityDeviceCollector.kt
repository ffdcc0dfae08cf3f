/*
 * Handles each device snapshot from a flow and ignores null. Otherwise it logs the device as JSON
 * and updates the activity title. When enableUpdateStateFromDao is set, it also syncs the view
 * model's online flag.
 */
package com.jaldezo.module_device.ui.activity.tuya.camera

import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.module_device.model.tuya.camera.IpCameraViewModel

import kotlinx.coroutines.flow.FlowCollector

class IpCameraMainActivityDeviceCollector constructor(private val activity: IpCameraMainActivity) : FlowCollector<DeviceRoughBean?>{
    override suspend fun emit(value: DeviceRoughBean?) {
        if (value != null) {
            KLog.e("设备---" + GsonUtils.GsonString(value))
            activity.setTileName(value)
            // isOnline is true only when online equals 1, so 0 or any other code sets it false.
            if (activity.enableUpdateStateFromDao) (activity.mViewModel as IpCameraViewModel).isOnline.set(
                value.online == 1
            )
        }
    }
}
