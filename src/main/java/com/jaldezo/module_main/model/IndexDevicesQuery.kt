/*
 * Requests the index device list, passing the raw params map rather than a request body, and turns
 * any exception into a short message and a null result.
 */
package com.jaldezo.module_main.model

import com.jaldezo.model_base.base.BaseApiResponse
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.network.ExceptionHandle

suspend fun queryDevices(
    params: HashMap<String, Any>
): BaseApiResponse<List<DeviceRoughBean>>? {
    // A null return means the failure was already shown, so callers need not report it again.
    return try {
        getApiService().index(params)
    } catch (e: Exception) {
        Utils.showShort(ExceptionHandle.handleException(e).errorMsg)
        null
    }
}
