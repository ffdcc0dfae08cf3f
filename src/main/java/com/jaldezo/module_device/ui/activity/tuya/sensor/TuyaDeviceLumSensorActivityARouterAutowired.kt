/*
 * Copies intent extras into a TuyaDeviceLumSensorActivity: "device" becomes deviceBean, and the
 * "DeviceId" and "DeviceType" strings replace the fields only when present, otherwise keeping
 * their current values.
 */
package com.jaldezo.module_device.ui.activity.tuya.sensor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `TuyaDeviceLumSensorActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // target must be that activity; any other type throws ClassCastException, as does a
        // "device" extra that is not a DeviceRoughBean.
        val substitute = target as TuyaDeviceLumSensorActivity
        substitute.deviceBean = substitute.intent.getSerializableExtra("device") as DeviceRoughBean?
        substitute.mDeviceId = substitute.intent.extras?.getString("DeviceId", substitute.mDeviceId) ?: substitute.mDeviceId
        substitute.DeviceType = substitute.intent.extras?.getString("DeviceType", substitute.DeviceType) ?: substitute.DeviceType
    }
}
