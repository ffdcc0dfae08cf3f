/*
 * Suspends on apiService.smartBedExecInfo with the caller's key-sorted TreeMap and returns the
 * untyped response unchanged.
 */
package com.jaldezo.module_device.model.tuya

import com.jaldezo.model_base.net.apiService
import me.hgj.jetpackmvvm.network.BaseResponse
import java.util.TreeMap

suspend fun getBedExecInfoRequest(map: TreeMap<String, String>): BaseResponse<Any> {
    return apiService.smartBedExecInfo(map)
}
