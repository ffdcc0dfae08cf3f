/*
 * Sends the raw params map to nBDevAdd with "smartAdd", without Utils.getRequestBody wrapping.
 */
package com.jaldezo.module_main.model

import com.jaldezo.model_base.net.apiService

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun queryAddOtherDevice(params: HashMap<String, String>): BaseResponse<Any> {
    return apiService.nBDevAdd("smartAdd", params)
}
