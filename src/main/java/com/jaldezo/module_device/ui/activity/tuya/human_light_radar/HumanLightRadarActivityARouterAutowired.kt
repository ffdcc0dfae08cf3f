/*
 * Copies the "device" serializable extra from the activity's intent into deviceBean. The object
 * passed in must be a HumanLightRadarActivity, or the cast throws.
 */
package com.jaldezo.module_device.ui.activity.tuya.human_light_radar

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `HumanLightRadarActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as HumanLightRadarActivity
        // A missing extra leaves deviceBean null.
        substitute.deviceBean = substitute.intent.getSerializableExtra("device") as DeviceRoughBean?
    }
}
