/*
 * Passes the map directly to apiService.addZigbeeDevice and returns its response as is.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.net.apiService

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun stopScanZigBeeRequest(param: HashMap<String, Any>): BaseResponse<Any> {
    return apiService.addZigbeeDevice(param)
}
