/*
 * Forwards a caller-built body to modeSetBedType, whereas saveBedTypeArray builds the body itself.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.net.apiService
import okhttp3.RequestBody

suspend fun TuYaSmartYBedViewModel.saveModeSetBedType(body: RequestBody) =
    apiService.modeSetBedType(body)
