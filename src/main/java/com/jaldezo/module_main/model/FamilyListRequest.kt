/*
 * Fetches the family list from familyList, always passing the fixed string argument "0"; takes no
 * parameters.
 */
package com.jaldezo.module_main.model

import com.jaldezo.model_base.bean.FamilyBean
import com.jaldezo.model_base.net.apiService

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun queryFamilyList(): BaseResponse<List<FamilyBean>> {
    return apiService.familyList("0")
}
