/*
 * Success callback whose empty body does nothing with the response.
 */
package com.jaldezo.module_device.model

object StopScanZigBeeSuccess : (Any?) -> Unit {
    override fun invoke(it: Any?) {

    }
}
