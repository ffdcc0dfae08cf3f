/*
 * Fills a TuyaDeviceAlarmSensorActivity from its intent: the serializable "device" extra goes into
 * deviceBean, and the "DeviceId" and "DeviceType" strings go into their fields. Each of those two
 * fields keeps its current value when its extra is absent.
 */
package com.jaldezo.module_device.ui.activity.tuya.sensor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `TuyaDeviceAlarmSensorActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute: TuyaDeviceAlarmSensorActivity? = `object` as TuyaDeviceAlarmSensorActivity?
        substitute!!.deviceBean = substitute!!.intent.getSerializableExtra("device") as DeviceRoughBean?
        substitute.mDeviceId = substitute.intent.getExtras()?.getString("DeviceId") ?: substitute.mDeviceId
        substitute.DeviceType = substitute.intent.getExtras()?.getString("DeviceType") ?: substitute.DeviceType
    }
}
