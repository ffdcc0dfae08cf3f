/*
 * Sends the given parameters, wrapped by Utils.getRequestBody, to the joinByQrCode endpoint and
 * returns its FamilyBean response.
 */
package com.jaldezo.module_main.model

import com.jaldezo.model_base.bean.FamilyBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun queryAddFamily(param: HashMap<String, Any>): BaseResponse<FamilyBean> {
    return apiService.joinByQrCode(Utils.getRequestBody(param))
}
