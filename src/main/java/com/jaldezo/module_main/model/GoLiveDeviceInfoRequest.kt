package com.jaldezo.module_main.model

import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.net.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 获取设备信息请求。
 */
internal suspend fun goLiveDeviceInfoRequest(devId: String): BaseResponse<NbDeviceBeanV2> =
    apiService.getDeviceInfoV2(devId)
