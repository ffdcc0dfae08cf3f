/*
 * Copies launch extras from the activity's intent into the injectable fields of
 * DeviceMainActivity, reading the keys "device", "isPush", "devId", "isTouch" and "isInfra". The
 * three booleans fall back to the field's current value when their extra is absent. The "device"
 * cast gives null when the extra is missing, so deviceBean is overwritten rather than kept.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceBean

class `DeviceMainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as DeviceMainActivity
        substitute.deviceBean = substitute.intent.getSerializableExtra("device") as DeviceBean?
        substitute.isPush = substitute.intent.getBooleanExtra("isPush", substitute.isPush)
        // devId keeps its current value both when the intent has no extras bundle and when the
        // "devId" key is absent.
        substitute.devId = substitute.intent.extras?.getString("devId", substitute.devId) ?: substitute.devId
        substitute.isTouch = substitute.intent.getBooleanExtra("isTouch", substitute.isTouch)
        substitute.isInfra = substitute.intent.getBooleanExtra("isInfra", substitute.isInfra)
    }
}
