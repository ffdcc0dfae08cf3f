/*
 * Copies the "device" intent extra into TuyaInfraredActivity's device field when ARouter injects
 * into that activity, and first looks up ARouter's SerializationService.
 */
package com.jaldezo.module_device.ui.activity.tuya.infrared

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `TuyaInfraredActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws if the target is any other class, so this injector only serves
        // TuyaInfraredActivity.
        val substitute = target as TuyaInfraredActivity
        // If the extra is missing, device becomes null.
        substitute.device = substitute.intent.getSerializableExtra("device") as DeviceRoughBean?
    }
}
