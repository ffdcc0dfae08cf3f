/*
 * Fills the activity's deviceBean from the "device" intent extra and casts it to DeviceRoughBean.
 * If the extra is missing, the field is left null.
 */
package com.jaldezo.module_device.ui.activity.tuya.human_light_radar

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

// ARouter finds this injector by its class name
class `HumanLightRadarLightSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast assumes the injected object is this activity, so any other target would throw a
        // ClassCastException.
        val target = `object` as HumanLightRadarLightSettingActivity
        target.deviceBean = target.intent.getSerializableExtra("device") as DeviceRoughBean?
    }
}
