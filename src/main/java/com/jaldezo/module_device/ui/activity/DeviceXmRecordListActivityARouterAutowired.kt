/*
 * Fills the activity's @JvmField properties from its launch intent for ARouter's autowiring. devId
 * and cameraSn come from string extras and deviceInfo comes from a serializable extra.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.NbDeviceBeanV2

class `DeviceXmRecordListActivity$$ARouter$$Autowired`: ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetClass = target as DeviceXmRecordListActivity
        // The current value is both the default and the fallback, so "" survives when the extras
        // or the key are missing.
        targetClass.devId = targetClass.intent.extras?.getString("devId", targetClass.devId) ?: targetClass.devId

        targetClass.cameraSn = targetClass.intent.extras?.getString("cameraSn", targetClass.cameraSn) ?: targetClass.cameraSn
        // A missing extra gives null. An extra of any other type throws on the cast.
        targetClass.deviceInfo = targetClass.intent.getSerializableExtra("deviceInfo") as NbDeviceBeanV2?
    }
}
