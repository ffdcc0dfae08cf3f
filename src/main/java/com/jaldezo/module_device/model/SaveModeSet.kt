/*
 * Suspending view-model extension that forwards a prebuilt request body to apiService.modeSet.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.net.apiService
import okhttp3.RequestBody

suspend fun TuYaSmartYBedViewModel.saveModeSet(body: RequestBody) =
    apiService.modeSet(body)
