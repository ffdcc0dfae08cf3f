/*
 * Suspends on apiService.getFourInchInfo, always passing the fixed first argument "deviceInfo"
 * with the caller's RequestBody, and returns a response typed as DeviceGatewayBean.
 */
package com.jaldezo.module_device.model.tuya

import com.jaldezo.model_base.bean.DeviceGatewayBean
import com.jaldezo.model_base.net.apiService
import me.hgj.jetpackmvvm.network.BaseResponse
import okhttp3.RequestBody

suspend fun getFourInchInfoRequest(requestBody: RequestBody): BaseResponse<DeviceGatewayBean> {
    return apiService.getFourInchInfo("deviceInfo", requestBody)
}
