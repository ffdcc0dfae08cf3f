/*
 * Success callback that accepts any result value and does nothing with it.
 */
package com.jaldezo.module_device.model

object SetDeviceParmasSuccess : ((Any) -> Unit) {
    override fun invoke(it: Any) {
    }
}
