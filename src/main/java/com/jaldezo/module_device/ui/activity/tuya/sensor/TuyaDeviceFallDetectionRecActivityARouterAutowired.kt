/*
 * When ARouter calls inject on TuyaDeviceFallDetectionRecActivity, fills its fields from the
 * launching Intent. deviceBean comes from a serializable extra, and mDeviceId and DeviceType come
 * from string extras that keep their current values when absent.
 */
package com.jaldezo.module_device.ui.activity.tuya.sensor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `TuyaDeviceFallDetectionRecActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as TuyaDeviceFallDetectionRecActivity
        // A missing extra yields null, and an extra of another type throws ClassCastException.
        substitute.deviceBean = substitute.intent.getSerializableExtra("deviceRoughBean") as DeviceRoughBean?
        substitute.mDeviceId = substitute.intent.extras?.getString("DeviceId", substitute.mDeviceId)
            ?: substitute.mDeviceId
        substitute.DeviceType = substitute.intent.extras?.getString("DeviceType", substitute.DeviceType)
            ?: substitute.DeviceType
    }
}
