/*
 * Copies intent extras into a TuyaDeviceBodySensorActivity through ARouter's ISyringe inject call.
 * It sets the serialized "device" bean and the "DeviceId" and "DeviceType" strings.
 */
package com.jaldezo.module_device.ui.activity.tuya.sensor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `TuyaDeviceBodySensorActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The target must be this activity; any other object throws ClassCastException.
        val substitute: TuyaDeviceBodySensorActivity = target as TuyaDeviceBodySensorActivity
        substitute.deviceBean =
            substitute.intent.getSerializableExtra("device") as DeviceRoughBean?
        substitute.mDeviceId =
            (if (substitute.intent.extras == null) substitute.mDeviceId else substitute.intent.extras!!.getString(
                "DeviceId", substitute.mDeviceId
            ))!!
        // For both strings, the field's present value is kept when the intent has no extras, and
        // it serves as the getString default when the key is missing.
        substitute.DeviceType =
            (if (substitute.intent.extras == null) substitute.DeviceType else substitute.intent.extras!!.getString(
                "DeviceType", substitute.DeviceType
            ))!!
    }
}
