/*
 * Wraps the map with Utils.getRequestBody, passes it to apiService.subDeviceList and returns the
 * DeviceGateWay response.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.bean.DeviceGateWay
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun zigBeeDeviceSubListRequest(map: HashMap<String, Any>):BaseResponse<DeviceGateWay> {
    return apiService.subDeviceList(Utils.getRequestBody(map))
}
