/*
 * Fills TuyaAirFreshActivity's fields from its launch intent. deviceId and devType come from the
 * "DeviceId" and "DeviceType" extras and keep their current values when the extras or keys are
 * missing. dev comes from the serializable "device" extra.
 */
package com.jaldezo.module_device.ui.activity.tuya.temp_panel

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `TuyaAirFreshActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TuyaAirFreshActivity
        substitute.deviceId = if (null == substitute.getIntent()
                .getExtras()
        ) substitute.deviceId else substitute.getIntent()
            .getExtras()!!.getString("DeviceId", substitute.deviceId)
        substitute.devType = if (null == substitute.getIntent()
                .getExtras()
        ) substitute.devType else substitute.getIntent()
            .getExtras()!!.getString("DeviceType", substitute.devType)
        // Because the cast is nullable, a missing "device" extra leaves dev null.
        substitute.dev = substitute.getIntent()
            .getSerializableExtra("device") as DeviceRoughBean?
    }
}
