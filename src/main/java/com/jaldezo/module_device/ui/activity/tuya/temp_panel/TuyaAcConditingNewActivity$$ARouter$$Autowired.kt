package com.jaldezo.module_device.ui.activity.tuya.temp_panel

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the "DeviceId" and "DeviceType" extras into TuyaAcConditingNewActivity; each keeps its
 * current value when the extra is absent.
 */
class `TuyaAcConditingNewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TuyaAcConditingNewActivity
        substitute.deviceId = substitute.intent.extras?.getString("DeviceId", substitute.deviceId) ?: substitute.deviceId
        substitute.devType = substitute.intent.extras?.getString("DeviceType", substitute.devType) ?: substitute.devType
    }
}
