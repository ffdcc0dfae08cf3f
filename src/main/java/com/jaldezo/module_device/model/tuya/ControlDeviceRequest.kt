/*
 * Suspends on apiService.controlTyDevice with the caller's TreeMap, whose keys iterate in sorted
 * order, and returns the response unchanged.
 */
package com.jaldezo.module_device.model.tuya

import com.jaldezo.model_base.net.apiService
import me.hgj.jetpackmvvm.network.BaseResponse
import java.util.TreeMap

suspend fun controlDeviceRequest(map: TreeMap<String, String>): BaseResponse<Any> {
    return apiService.controlTyDevice(map)
}
