/*
 * Suspending request that passes deviceId straight to getDeviceInfoV2 and returns its BaseResponse
 * carrying an NbDeviceBeanV2.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.net.getApiService

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun requestDeviceInfo(deviceId: String): BaseResponse<NbDeviceBeanV2> {

    return getApiService().getDeviceInfoV2(deviceId)
}
