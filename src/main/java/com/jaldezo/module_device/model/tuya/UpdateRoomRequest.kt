/*
 * Calls apiService.deviceMoveRoom with "shift" and the map, throwing NullPointerException if it
 * returns null.
 */
package com.jaldezo.module_device.model.tuya

import com.jaldezo.model_base.net.apiService

suspend fun TuyaDeviceSettingViewModel.updateRoomRequest(map: HashMap<String, String>) =
    apiService.deviceMoveRoom("shift", map)!!
