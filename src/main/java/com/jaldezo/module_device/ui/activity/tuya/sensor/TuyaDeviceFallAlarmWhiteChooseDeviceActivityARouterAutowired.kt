/*
 * Copies the launching intent's "mDeviceId" and "matchedDeviceId" string extras into the
 * activity's fields when ARouter's inject runs on it.
 */
package com.jaldezo.module_device.ui.activity.tuya.sensor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this syringe by the activity's class name plus "$$ARouter$$Autowired"
open class `TuyaDeviceFallAlarmWhiteChooseDeviceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as TuyaDeviceFallAlarmWhiteChooseDeviceActivity
        // Passing the field as the default and adding the elvis fallback keeps the field's current
        // value when either the key or the whole extras Bundle is absent.
        substitute.mDeviceId = substitute.intent.extras?.getString("mDeviceId", substitute.mDeviceId) ?: substitute.mDeviceId
        substitute.matchedDeviceId = substitute.intent.extras?.getString("matchedDeviceId", substitute.matchedDeviceId) ?: substitute.matchedDeviceId
    }
}
