/*
 * Fills TuyaRemoteAcDailyBatteryActivity's fields from the intent that opened it, using the same
 * keys the battery list sends: "device", "DeviceId", "DeviceType" and "dataTime". Each string
 * field keeps its current value when the intent has no extras or the key is missing or null.
 */
package com.jaldezo.module_device.ui.activity.tuya.infrared

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `TuyaRemoteAcDailyBatteryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as TuyaRemoteAcDailyBatteryActivity
        substitute.deviceBean = substitute.intent.getSerializableExtra("device")
                as DeviceRoughBean?
        substitute.mDeviceId =
            if (substitute.intent.extras == null) substitute.mDeviceId else substitute.intent.extras!!
                .getString("DeviceId", substitute.mDeviceId)
        substitute.DeviceType =
            if (substitute.intent.extras == null) substitute.DeviceType else substitute.intent.extras!!
                .getString("DeviceType", substitute.DeviceType)
        // The sender must include dataTime in the yyyy-MM-dd HH:mm:ss form, since initView parses
        // it with that pattern.
        substitute.dataTime =
            if (substitute.intent.extras == null) substitute.dataTime else substitute.intent.extras!!
                .getString("dataTime", substitute.dataTime)
    }
}
