/*
 * Copies launch extras onto a TuyaInfraredDiyActivity: the "DeviceId" string, the "type" integer
 * and the serialized "device" bean.
 */
package com.jaldezo.module_device.ui.activity.tuya.infrared

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `TuyaInfraredDiyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any object that is not a TuyaInfraredDiyActivity makes this cast throw.
        val substitute = `object` as TuyaInfraredDiyActivity
        // getString returns the current field value when the key is missing, and the elvis keeps
        // it when the extras bundle itself is null.
        substitute.mDeviceId =
            substitute.intent.extras?.getString("DeviceId", substitute.mDeviceId)
                ?: substitute.mDeviceId
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        // There is no default for this one, so a missing "device" extra sets the field to null.
        substitute.deviceRoughBean =
            substitute.intent.getSerializableExtra("device") as DeviceRoughBean?
    }
}
