/*
 * Success callback for deleting a device user; it ignores the response entirely.
 */
package com.jaldezo.module_device.model

internal object DelDevUserSuccess : (Any) -> Unit {
    override fun invoke(p1: Any) {
    }

}
