package com.jaldezo.module_device.ui.activity.tuya.infrared

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `TuyaRemoteManaulTvActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as TuyaRemoteManaulTvActivity
        // A missing "DeviceId" extra keeps the field's current value.
        substitute.deviceId = substitute.intent.getStringExtra("DeviceId") ?: substitute.deviceId
        // A missing "device" extra leaves deviceRoughBean null.
        substitute.deviceRoughBean = substitute.intent.getSerializableExtra("device") as DeviceRoughBean?
    }
}
