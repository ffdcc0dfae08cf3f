/*
 * Success callback that copies the new name, room id and room name onto the UsingDevice it holds,
 * then signals the view model with true.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.bean.UsingDevice
import com.jaldezo.model_base.util.KLog

class ExitDeviceInfoSuccess(
    private val usingDevice: UsingDevice,
    private val deviceName: String,
    private val roomId: String,
    private val roomName: String,
    private val viewModel: DeviceScanningViewModel
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        KLog.d("ddddddd", "修改设备信息成功" + p1)
        // The UsingDevice is changed in place, so any other holder of this same object sees the
        // new values.
        usingDevice.deviceName = deviceName
        usingDevice.roomId = roomId
        usingDevice.roomName = roomName
        // This runs only after all three fields are set, so observers read the updated device.
        viewModel.exitInfoDeviceResult.postValue(true)
    }
}
