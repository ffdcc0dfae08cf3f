/*
 * Turns the parameter map into a request body with Utils.getRequestBody, passes it to
 * apiService.deviceList and returns the PermissionDataBean response.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.bean.PermissionDataBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getDeviceListRequest(params: HashMap<String, Any>): BaseResponse<PermissionDataBean> {
    return apiService.deviceList(Utils.getRequestBody(params))
}
