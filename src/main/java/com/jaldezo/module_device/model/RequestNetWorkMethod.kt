/*
 * Suspending request that reads the family id from the MMKVUtils instance each time it is called
 * and sends it with detailType to detailTypeNetWork, so callers pass only detailType.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.bean.ResponseData
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.MMKVUtils

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun requestNetWorkMethod(detailType: String): BaseResponse<ResponseData> {
    return getApiService().detailTypeNetWork(MMKVUtils.getInstance().getFamilyId(), detailType)
}
