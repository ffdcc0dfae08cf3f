/*
 * Failure callback whose empty body does nothing with the AppException it receives.
 */
package com.jaldezo.module_device.model

import me.hgj.jetpackmvvm.network.AppException

object StopScanZigBeeFailure : (AppException) -> Unit {
    override fun invoke(it: AppException) {

    }
}
