/*
 * Fetches the rooms of one family; unlike the index queries, it catches no exception, so failures
 * reach the caller.
 */
package com.jaldezo.module_main.model

import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.net.getApiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun queryRoomList(familyId: Long): BaseResponse<ArrayList<RoomBean>> {
    return getApiService().roomList(0, familyId, 1)
}
