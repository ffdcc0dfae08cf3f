/*
 * Fills TuyaDeviceDryingActivity's deviceId and devType from the launching intent's "DeviceId" and
 * "DeviceType" string extras. With no extras, or with a missing key, each field keeps its current
 * value.
 */
package com.jaldezo.module_device.ui.activity.tuya.drying

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 功能：Autowired
 */
class `TuyaDeviceDryingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * The cast throws for any other object type. initData asserts both fields non-null, so this
     * must run before it.
     */
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as TuyaDeviceDryingActivity
        substitute.deviceId =
            if (substitute.intent.extras == null) substitute.deviceId else substitute.intent.extras!!.getString(
                "DeviceId",
                substitute.deviceId
            )
        substitute.devType =
            if (substitute.intent.extras == null) substitute.devType else substitute.intent.extras!!.getString(
                "DeviceType",
                substitute.devType
            )

    }
}
