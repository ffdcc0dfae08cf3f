/*
 * Turns the params map into a request body and sends it through appConfirm.
 */
package com.jaldezo.module_main.model

import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.Utils

suspend fun queryFeedback(params: HashMap<String, Any>) =
    getApiService().appConfirm(Utils.getRequestBody(params))
