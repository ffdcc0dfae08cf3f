/*
 * Fetches the room list for one family, whose id is read from MMKVUtils and converted to Long
 * before the call.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getRoomListRequest() :BaseResponse<ArrayList<RoomBean>> {
    val id = MMKVUtils.getInstance().familyId.toLong()
    return apiService.roomList(0,id)
}
