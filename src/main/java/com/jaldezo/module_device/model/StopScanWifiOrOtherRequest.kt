/*
 * Passes the map to apiService.getTyToken and returns the response; the !! throws a
 * NullPointerException if that call returns null.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.net.apiService

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun stopScanWifiOrOtherRequest(param: HashMap<String, Any>): BaseResponse<Any> {
    return apiService.getTyToken(param)!!
}
