/*
 * Copies the "deviceRoughBean", "DeviceId" and "DeviceType" intent extras into the matching fields
 * of a TuyaDeviceBodySensorRecActivity when ARouter calls inject on it.
 */
package com.jaldezo.module_device.ui.activity.tuya.sensor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `TuyaDeviceBodySensorRecActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TuyaDeviceBodySensorRecActivity
        substitute.deviceBean = substitute.intent.getSerializableExtra("deviceRoughBean") as DeviceRoughBean?
        substitute.mDeviceId = substitute.intent.extras?.getString("DeviceId") ?: substitute.mDeviceId
        substitute.DeviceType = substitute.intent.extras?.getString("DeviceType") ?: substitute.DeviceType
    }
}
