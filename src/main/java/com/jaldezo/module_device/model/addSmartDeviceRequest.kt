/*
 * Suspending wrapper that posts the map to the aromatherapy endpoint with the fixed action "add".
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.net.apiService

internal suspend fun addSmartDeviceRequest(param: HashMap<String, String>) =
    apiService.addAromatherapy("add",param)
