/*
 * Fills TYNewRgbLightActivity's deviceId and devType from its launching intent's extras when
 * ARouter injects it.
 */
package com.jaldezo.module_device.ui.activity.light

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by name, so it keeps the generated name
class `TYNewRgbLightActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if ARouter passes any other target.
        val substitute = target as TYNewRgbLightActivity
        // No extras keeps both fields; otherwise getString falls back to the current value for an
        // absent key, so extras holding only DeviceId update deviceId and keep devType.
        substitute.deviceId = if (substitute.intent.extras == null) substitute.deviceId else substitute.intent.extras!!
                .getString("DeviceId", substitute.deviceId)
        substitute.devType = if (substitute.intent.extras == null) substitute.devType else substitute.intent.extras!!
                .getString("DeviceType", substitute.devType)
    }
}
