package com.jaldezo.module_main.model

import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Suspends; only string values are accepted, unlike querySwitchFamily's Any-valued map.
 */
internal suspend fun queryToLive(params: HashMap<String, String>): BaseResponse<Any> {
    return apiService.devLive(Utils.getRequestBody(params))
}
