/*
 * Suspends on apiService.fourInchPushOta with the caller's prebuilt RequestBody and returns the
 * untyped response unchanged.
 */
package com.jaldezo.module_device.model.tuya

import com.jaldezo.model_base.net.apiService
import me.hgj.jetpackmvvm.network.BaseResponse
import okhttp3.RequestBody

suspend fun founInchpushOtaRequest(requestBody: RequestBody): BaseResponse<Any> {
    return apiService.fourInchPushOta(requestBody)
}
