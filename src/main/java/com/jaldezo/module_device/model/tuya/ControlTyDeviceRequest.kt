/*
 * Suspends on the same apiService.controlTyDevice endpoint as controlDeviceRequest, passing the
 * key-sorted TreeMap and returning the response unchanged.
 */
package com.jaldezo.module_device.model.tuya

import com.jaldezo.model_base.net.apiService
import me.hgj.jetpackmvvm.network.BaseResponse
import java.util.TreeMap

suspend fun controlTyDeviceRequest(map: TreeMap<String, String>): BaseResponse<Any> {
    return apiService.controlTyDevice(map)
}
