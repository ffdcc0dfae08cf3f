/*
 * Fills a TuyaRemoteACActivity from its launching Intent: "DeviceId" is read only when extras
 * exist, otherwise the current value stays, and the serializable "device" extra is cast to
 * DeviceRoughBean.
 */
package com.jaldezo.module_device.ui.activity.tuya.infrared

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

public class `TuyaRemoteACActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: TuyaRemoteACActivity = target as TuyaRemoteACActivity
        substitute.deviceId = if (substitute.getIntent().getExtras() == null) substitute.deviceId else substitute.getIntent().getExtras()!!.getString("DeviceId", substitute.deviceId)
        // If the "device" extra is absent, the field is set to null.
        substitute.device = substitute.getIntent().getSerializableExtra("device") as DeviceRoughBean?
    }
}
