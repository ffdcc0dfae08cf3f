/*
 * Reads the "device" extra from the target's intent as a Serializable, casts it to DeviceRoughBean
 * and assigns it to deviceBean; without the extra the field is set to null.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

/**
 * Fills the route extras of [DeviceTemporaryPasswordHistoryActivity].
 */
class `DeviceTemporaryPasswordHistoryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if target is any other type.
        val substitute = target as DeviceTemporaryPasswordHistoryActivity

        //  Transform object.
        substitute.deviceBean =
            substitute.intent.getSerializableExtra("device") as DeviceRoughBean?
    }
}
