/*
 * Suspending wrapper that forwards the map unchanged to the Zigbee add endpoint.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.net.apiService

internal suspend fun addZigbeeDeviceRequest(param: HashMap<String, Any>) =
    apiService.addZigbeeDevice(param)
