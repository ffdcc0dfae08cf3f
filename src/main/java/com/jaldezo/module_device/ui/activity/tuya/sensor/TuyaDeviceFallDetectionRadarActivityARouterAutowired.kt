/*
 * Copies this activity's launch extras into its three injectable fields whenever ARouter injects
 * into it.
 */
package com.jaldezo.module_device.ui.activity.tuya.sensor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `TuyaDeviceFallDetectionRadarActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = `object` as TuyaDeviceFallDetectionRadarActivity
        // The nullable cast leaves deviceBean null when the "device" extra is missing.
        activity.deviceBean = activity.intent.getSerializableExtra("device") as DeviceRoughBean?
        activity.mDeviceId = activity.intent.extras?.getString("DeviceId", activity.mDeviceId) ?: activity.mDeviceId
        activity.DeviceType = activity.intent.extras?.getString("DeviceType", activity.DeviceType) ?: activity.DeviceType
    }
}
