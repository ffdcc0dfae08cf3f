/*
 * Suspends to request update information for the given current version, passing three fixed
 * strings to upgradeDown.
 */
package com.jaldezo.module_main.model

import com.jaldezo.model_base.bean.UpdateBean
import com.jaldezo.model_base.net.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun queryUpgrade(currentVersion:String): BaseResponse<UpdateBean> {
    return apiService.upgradeDown(currentVersion,"android","ralvenia2","ALL")
}
