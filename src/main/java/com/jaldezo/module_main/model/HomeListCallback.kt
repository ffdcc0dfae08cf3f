/*
 * Takes the fetched home list, stores the first home's id under the preference key homeId, and
 * asks the SDK for that home's details.
 */
package com.jaldezo.module_main.model

import com.jaldezo.model_base.util.KLog
import com.thingclips.smart.android.base.utils.PreferencesUtil
import com.thingclips.smart.home.sdk.ThingHomeSdk
import com.thingclips.smart.home.sdk.bean.HomeBean
import com.thingclips.smart.home.sdk.callback.IThingGetHomeListCallback

/**
 * 拉取家庭列表后保存首个家庭 id 并继续拉取其详情，
 * 详情结果由 [HomeDetailCallback] 处理。
 */
class HomeListCallback : IThingGetHomeListCallback {

    override fun onSuccess(homeBeans: List<HomeBean>) {
        // An empty list ends here, so the stored homeId stays as it was and no detail request is
        // made.
        if (homeBeans.isEmpty()) {
            return
        }
        val homeId = homeBeans[0].homeId
        PreferencesUtil.set("homeId", homeId)
        ThingHomeSdk.newHomeInstance(homeId).getHomeDetail(HomeDetailCallback())
    }

    override fun onError(errorCode: String, error: String) {
        KLog.e(error)
    }
}
