/*
 * Copies intent extras into QLBodySensorActivity's @JvmField fields when ARouter injection runs. A
 * missing "DeviceId" or "DeviceType" extra keeps the field's current value, and a target of any
 * other class fails the cast with ClassCastException.
 */
package com.jaldezo.module_device.ui.activity.tuya.sensor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

// ARouter finds this injector by the "$$ARouter$$Autowired" class name suffix
class `QLBodySensorActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null


    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as QLBodySensorActivity

        substitute.deviceId =
            substitute.intent.extras?.getString("DeviceId", substitute.deviceId) ?: substitute.deviceId
        substitute.mDeviceType = substitute.intent.extras?.getString("DeviceType", substitute.mDeviceType) ?: substitute.mDeviceType
        // A missing "device" extra sets the field to null instead of keeping its old value.
        substitute.device = substitute.intent.getSerializableExtra("device") as DeviceRoughBean?

    }
}
