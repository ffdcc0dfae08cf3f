/*
 * Suspends to send the given parameters, turned into a body by Utils.getRequestBody, to
 * switchFamily and returns its response.
 */
package com.jaldezo.module_main.model

import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun querySwitchFamily(params: HashMap<String, Any>): BaseResponse<Any> {
    return apiService.switchFamily(Utils.getRequestBody(params))
}
