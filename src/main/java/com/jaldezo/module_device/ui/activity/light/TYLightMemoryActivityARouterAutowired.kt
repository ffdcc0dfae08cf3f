/*
 * Copies launch parameters into TYLightMemoryActivity's fields: inject reads the extras "DeviceId"
 * and "DeviceType" and the boolean "isGroup". When a key is absent, the field keeps its current
 * value.
 */
package com.jaldezo.module_device.ui.activity.light

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TYLightMemoryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TYLightMemoryActivity
        // With no extras bundle at all, both string fields keep their values.
        substitute.deviceId = if (substitute.getIntent().getExtras() == null) substitute.deviceId else
                substitute.getIntent().getExtras()!!.getString("DeviceId", substitute.deviceId)
        substitute.devType = if (substitute.getIntent().getExtras() == null) substitute.devType else
                substitute.getIntent().getExtras()!!.getString("DeviceType", substitute.devType)
        // Needs isGroup to be non-null before injection; its default false is kept when the extra
        // is absent.
        substitute.isGroup = substitute.getIntent().getBooleanExtra("isGroup", substitute.isGroup!!)
    }
}
