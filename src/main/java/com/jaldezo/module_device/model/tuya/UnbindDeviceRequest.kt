/*
 * Sends the given RequestBody to apiService.smartBedUnBind and returns that suspending call's
 * result.
 */
package com.jaldezo.module_device.model.tuya

import com.jaldezo.model_base.net.apiService
import okhttp3.RequestBody

suspend fun TuyaDeviceSettingViewModel.unbindDeviceRequest(body: RequestBody) =
    apiService.smartBedUnBind(body)
