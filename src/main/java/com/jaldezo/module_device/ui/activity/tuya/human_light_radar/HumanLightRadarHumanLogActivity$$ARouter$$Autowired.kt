package com.jaldezo.module_device.ui.activity.tuya.human_light_radar

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

// ARouter finds this injector by its class name
class `HumanLightRadarHumanLogActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as HumanLightRadarHumanLogActivity
        // The radar panel hands its device over as the "device" extra; without it the page stays empty.
        target.deviceBean = target.intent.getSerializableExtra("device") as DeviceRoughBean?
    }
}
