/*
 * Fetches a device's users: invoking passes devId and userId straight to
 * apiService.deviceUserBeans, with no request body, and returns the DeviceUserBeanSize response.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.bean.DeviceUserBeanSize
import com.jaldezo.model_base.net.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

class DevUserBeansRequest(private val devId: String, private val userId: Int) {
    suspend operator fun invoke(): BaseResponse<DeviceUserBeanSize> {
        return apiService.deviceUserBeans(devId, userId)
    }
}
