/*
 * Sends the DTO to the API service and returns its raw response; exceptions reach the caller.
 */
package com.jaldezo.module_device.model.tuya

import com.jaldezo.model_base.bean.tuyaSmartBedDTO
import com.jaldezo.model_base.net.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun setSmartBedTypeRequest( dto: tuyaSmartBedDTO): BaseResponse<Any> {
    return apiService!!.setSmartBedTypeSide(dto)
}
