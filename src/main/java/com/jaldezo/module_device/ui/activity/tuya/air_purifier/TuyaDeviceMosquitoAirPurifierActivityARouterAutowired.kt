/*
 * Fills the activity's routed fields from its launch intent: "device" as a serializable
 * DeviceRoughBean, and "DeviceId" and "DeviceType" as strings.
 */
package com.jaldezo.module_device.ui.activity.tuya.air_purifier

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `TuyaDeviceMosquitoAirPurifierActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val instance = target as TuyaDeviceMosquitoAirPurifierActivity

        // A missing "device" extra leaves deviceBean null.
        instance.deviceBean = instance.intent.getSerializableExtra("device") as DeviceRoughBean?

        instance.mDeviceId = instance.intent.extras?.getString("DeviceId") ?: instance.mDeviceId

        instance.mDeviceType = instance.intent.extras?.getString("DeviceType") ?: instance.mDeviceType
    }
}
