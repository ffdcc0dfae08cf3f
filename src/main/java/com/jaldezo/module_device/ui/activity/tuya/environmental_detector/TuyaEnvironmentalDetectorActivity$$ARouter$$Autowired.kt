/*
 * Fills the activity's fields from its launch intent: the serialized "device" extra becomes
 * deviceBean, and the "DeviceId" string becomes mDeviceId, which keeps its current value when the
 * extras or that key are missing.
 */
package com.jaldezo.module_device.ui.activity.tuya.environmental_detector

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `TuyaEnvironmentalDetectorActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Any other target type makes this cast throw.
        val substitute = target as TuyaEnvironmentalDetectorActivity
        substitute.deviceBean =
            substitute.intent.getSerializableExtra("device") as DeviceRoughBean?
        substitute.mDeviceId = if (substitute.intent.extras == null) substitute.mDeviceId else
            substitute.intent.extras!!.getString("DeviceId", substitute.mDeviceId)
    }
}
