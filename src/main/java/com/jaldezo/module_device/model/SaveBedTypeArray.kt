/*
 * Wraps a bed-type JSON array into a request body and sends it through apiService.modeSetBedType.
 */
package com.jaldezo.module_device.model

import com.alibaba.fastjson.JSONArray
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils

suspend fun TuYaSmartYBedViewModel.saveBedTypeArray(array: JSONArray) =
    apiService.modeSetBedType(Utils.getRequestBody(array))
