/*
 * Copies this route's intent extras into the fields of ConfigureCountDownQRCodeActivity: the
 * strings deviceId and wifiName and the boolean linkWifiSuccess.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Autowired impl for activity ConfigureCountDownQRCodeActivity.
 */
class `ConfigureCountDownQRCodeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException for any other target. Each field keeps its current
        // value when there are no extras or the key is missing, because that value is passed as
        // the fallback.
        val activity = target as ConfigureCountDownQRCodeActivity
        activity.deviceId = if (activity.intent.extras == null) activity.deviceId else activity.intent.extras!!.getString("deviceId", activity.deviceId)
        activity.wifiName = if (activity.intent.extras == null) activity.wifiName else activity.intent.extras!!.getString("wifiName", activity.wifiName)
        activity.linkWifiSuccess = activity.intent.getBooleanExtra("linkWifiSuccess", activity.linkWifiSuccess)
    }
}
