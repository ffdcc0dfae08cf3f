/*
 * Handles a home detail result: success only logs the device list under the tuya_hsl tag, and
 * failure logs the message while errorCode is ignored.
 */
package com.jaldezo.module_main.model

import com.jaldezo.model_base.util.KLog
import com.thingclips.smart.home.sdk.bean.HomeBean
import com.thingclips.smart.home.sdk.callback.IThingHomeResultCallback

/**
 * 拉取家庭详情后仅打印设备列表的回调。
 */
class HomeDetailCallback : IThingHomeResultCallback {

    override fun onSuccess(bean: HomeBean) {
        KLog.d("tuya_hsl", bean.deviceList)
    }

    override fun onError(errorCode: String, errorMsg: String) {
        KLog.e(errorMsg)
    }
}
