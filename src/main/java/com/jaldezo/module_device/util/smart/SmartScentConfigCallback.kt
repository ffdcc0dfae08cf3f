/*
 * Receives the outcome of provisioning, as success or a failure message.
 */
package com.jaldezo.module_device.util.smart

interface SmartScentConfigCallback {
    fun onSuccess()
    fun onFailure(error: String)
}
