/*
 * Fills TuyaRemoteTvOperatorActivity's fields from the intent that launched it. It reads both
 * serializable extras under the same keys the activity forwards to the brand list. isDiy falls
 * back to its current value, so a missing extra leaves it false.
 */
package com.jaldezo.module_device.ui.activity.tuya.infrared

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.module_device.bean.InfraredAddDeviceBean

class `TuyaRemoteTvOperatorActivity$$ARouter$$Autowired` :ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if the object passed in is not this activity.
        val targetActivity = `object` as TuyaRemoteTvOperatorActivity
        targetActivity.deviceRoughBean = targetActivity.intent.getSerializableExtra("deviceRoughBean") as DeviceRoughBean?
        targetActivity.infraredAddDeviceBean = targetActivity.intent.getSerializableExtra("InfraredAddDeviceBean") as InfraredAddDeviceBean?
        targetActivity.isDiy = targetActivity.intent.getBooleanExtra("isDiy", targetActivity.isDiy)
    }
}
