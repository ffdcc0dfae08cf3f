/*
 * Suspends on apiService.tyOtaCheck with the fixed argument "check" and the caller's map; a null
 * result throws NullPointerException through the !! operator.
 */
package com.jaldezo.module_device.model.tuya

import com.jaldezo.model_base.net.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun otaCheckRequest(map: HashMap<String, Any>): BaseResponse<Any> {
    return apiService.tyOtaCheck("check", map)!!
}
