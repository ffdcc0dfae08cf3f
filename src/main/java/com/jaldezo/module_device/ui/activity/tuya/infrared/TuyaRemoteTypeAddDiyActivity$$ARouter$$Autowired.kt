/*
 * Copies launch values from the Intent onto a TuyaRemoteTypeAddDiyActivity: inject casts the
 * target, then writes the "deviceId" string extra and the "deviceRoughBean" serializable extra
 * into its JvmField properties.
 */
package com.jaldezo.module_device.ui.activity.tuya.infrared

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `TuyaRemoteTypeAddDiyActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TuyaRemoteTypeAddDiyActivity
        // If the extras are null or lack the exact "deviceId" key, mDeviceId stays as it was,
        // starting empty.
        substitute.mDeviceId = substitute.intent.extras?.getString("deviceId", substitute.mDeviceId) ?: substitute.mDeviceId
        substitute.deviceRoughBean = substitute.intent.getSerializableExtra("deviceRoughBean") as DeviceRoughBean?
    }
}
