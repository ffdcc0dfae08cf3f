package com.jaldezo.module_main.model

import com.jaldezo.model_base.base.BaseApiResponse
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.network.ExceptionHandle

suspend fun loadMoreDevicesQuery(
    params: HashMap<String, Any>
): BaseApiResponse<List<DeviceRoughBean>>? {
    // Uses the same index endpoint as queryDevices; null means the failure was already shown.
    return try {
        getApiService().index(params)
    } catch (e: Exception) {
        Utils.showShort(ExceptionHandle.handleException(e).errorMsg)
        null
    }
}
