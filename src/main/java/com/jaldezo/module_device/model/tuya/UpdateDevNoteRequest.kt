/*
 * Calls apiService.devicePath with path "updataNote" and the caller's map, returning its result.
 */
package com.jaldezo.module_device.model.tuya

import com.jaldezo.model_base.net.apiService

suspend fun TuyaDeviceSettingViewModel.updateDevNoteRequest(map: HashMap<String, Any>) =
    apiService.devicePath("updataNote", map)
