/*
 * Turns the params map into a request body with Utils.getRequestBody and sends it to
 * findListByFamily.
 */
package com.jaldezo.module_main.model

import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.Utils

suspend fun queryDeviceList(params: HashMap<String, Any>) =
    getApiService().findListByFamily(Utils.getRequestBody(params))
