/*
 * Suspending wrapper that passes the map unchanged to onlyStartTyWifiLink and returns its result.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.net.apiService

internal suspend fun addWifiOrOtherDeviceRequest(map: HashMap<String, String>)
        =apiService.onlyStartTyWifiLink(map)
