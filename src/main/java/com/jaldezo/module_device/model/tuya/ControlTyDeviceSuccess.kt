/*
 * Ignores the response body; only when code is exactly "find_device" does it set
 * model.findDeviceResult, to true only for value "true".
 */
package com.jaldezo.module_device.model.tuya

class ControlTyDeviceSuccess(
    private val code: String,
    private val model: TuyaDeviceSettingViewModel,
    private val value: String
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        if (code == "find_device") {
            model.findDeviceResult.value = value == "true"
        }
    }
}
