/*
 * Takes the value picked in the intensity popup and sends it to the view model's setBluStrength,
 * together with the current lock user's identifiers.
 */
package com.jaldezo.module_device.ui.activity

import com.jaldezo.module_device.widget.DeviceIntensityPopup

class AddOrEditLockUserActivityInductionStrengthListener (private val activity: AddOrEditLockUserActivity): DeviceIntensityPopup.OnTimeSelectListener {
    /**
     * Clearing the popup sends no request.
     */
    override fun onClear() {

    }
    override fun onSubmit(value: String) {
        // Every read uses !!, so deviceUserBean must be set before the popup is shown; "1" is
        // always passed as the same literal.
        activity.mViewModel.setBluStrength(
          activity.deviceUserBean!!.deviceId,
          activity.deviceUserBean!!.verdor_name,
          activity.deviceUserBean!!.devType,
          value,
          activity.deviceUserBean!!.userId,
          activity.deviceUserBean!!.userType, "1", activity.deviceUserBean!!.bluetoothId.toString()
        )
    }
}
