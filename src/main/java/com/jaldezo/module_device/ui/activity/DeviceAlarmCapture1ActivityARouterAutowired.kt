/*
 * Sets DeviceAlarmCapture1Activity.deviceInfo from the intent's serializable extra DEVICE_INFO,
 * leaving it null when the extra is absent.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.NbDeviceBeanV2

class `DeviceAlarmCapture1Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target: DeviceAlarmCapture1Activity = `object` as DeviceAlarmCapture1Activity
        // The cast accepts null but throws ClassCastException when the extra holds another type.
        target.deviceInfo = target.intent.getSerializableExtra("DEVICE_INFO") as NbDeviceBeanV2?
    }
}
