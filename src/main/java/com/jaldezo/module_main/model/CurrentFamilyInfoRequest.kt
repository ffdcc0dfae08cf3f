/*
 * Suspends to fetch the family admin list for the user id read from MMKVUtils on each call.
 */
package com.jaldezo.module_main.model

import com.jaldezo.model_base.bean.FamilyBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun queryCurrentFamilyInfo(): BaseResponse<List<FamilyBean>> {
    return apiService.familyAdminList(MMKVUtils.getInstance().userId)
}
