/*
 * Turns the map into a request body and calls appConfirm; a null response throws
 * NullPointerException through !!.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils

internal suspend fun deviceAppConfirmRequest(param: HashMap<String, Any>) =
    apiService.appConfirm("appConfirm",Utils.getRequestBody(param))!!
