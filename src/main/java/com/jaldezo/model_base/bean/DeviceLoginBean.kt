/*
 * Immutable record of one device's id, name, status, vendor and room.
 */
package com.jaldezo.model_base.bean

data class DeviceLoginBean(
        val deviceId: String,
        val deviceName: String,
        val deviceStatus: String,
        val vendorName: String,
        val room: String
)
