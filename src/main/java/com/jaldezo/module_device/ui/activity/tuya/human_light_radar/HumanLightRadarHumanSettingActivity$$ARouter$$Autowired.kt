/*
 * Fills the activity's deviceBean from the launching Intent's serializable "device" extra when
 * inject receives a HumanLightRadarHumanSettingActivity; a missing extra leaves it null, and any
 * other argument type makes the cast throw.
 */
package com.jaldezo.module_device.ui.activity.tuya.human_light_radar

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `HumanLightRadarHumanSettingActivity$$ARouter$$Autowired` :
    ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target =
            `object` as HumanLightRadarHumanSettingActivity
        target.deviceBean = target.intent.getSerializableExtra("device") as DeviceRoughBean?
    }
}
