/*
 * Assigns the intent's "DEVICE_INFO" serializable extra to DeviceDefaultActivity.deviceInfo during
 * ARouter injection. A missing extra gives null, and an extra of another type makes the cast
 * throw.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.NbDeviceBeanV2

/**
 * Fills the activity's fields from the intent extras.
 */
class `DeviceDefaultActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as DeviceDefaultActivity
        activity.deviceInfo = (activity.intent.getSerializableExtra("DEVICE_INFO") as NbDeviceBeanV2?)
    }
}
