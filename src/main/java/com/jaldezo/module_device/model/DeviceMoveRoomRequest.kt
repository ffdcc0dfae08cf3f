/*
 * Sends a device room move as a "shift" call with the given map, throwing NullPointerException if
 * the service returns null.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.net.apiService

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun deviceMoveRoomRequest(map: HashMap<String, String>): BaseResponse<Any> {
    return apiService.deviceMoveRoom("shift", map)!!
}
