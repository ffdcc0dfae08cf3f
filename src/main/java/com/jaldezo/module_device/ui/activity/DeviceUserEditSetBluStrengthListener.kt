/*
 * Forwards the Bluetooth strength option chosen in DialogBluStrengthPop, as a string, to
 * setBluStrength. It sends it along with the device id, vendor, device type, user type, Bluetooth
 * type and the Bluetooth credential id converted to text.
 */
package com.jaldezo.module_device.ui.activity

import com.jaldezo.module_device.widget.DialogBluStrengthPop

class DeviceUserEditSetBluStrengthListener(private val activity: DeviceUserEditActivity) :
    DialogBluStrengthPop.OnSelectListener {
    override fun onSelect(type: String) {
        activity.mViewModel.setBluStrength(
            activity.devId.toString(),
            activity.vendor.toString(),
            activity.deviceType.toString(),
            type,
            activity.userType,
            activity.blueType,
            activity.bluetoothId.toString()
        )
    }
}
