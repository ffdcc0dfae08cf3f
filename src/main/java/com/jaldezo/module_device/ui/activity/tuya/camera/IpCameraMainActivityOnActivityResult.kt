/*
 * A single shared instance whose invocation has no effect on the activity.
 */
package com.jaldezo.module_device.ui.activity.tuya.camera

// No-op callback.
object IpCameraMainActivityOnActivityResult : () -> Unit {
    override fun invoke() {
    }
}
