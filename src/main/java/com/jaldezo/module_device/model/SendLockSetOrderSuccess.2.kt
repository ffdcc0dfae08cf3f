package com.jaldezo.module_device.model

/**
 * Success handler that ignores the response value and does nothing.
 */
object SendLockSetOrderSuccess : ((Any) -> Unit) {
    override fun invoke(it: Any) {
    }
}
