/*
 * Reads the "device" extra from the target activity's intent as a Serializable, casts it to
 * DeviceBean and stores it in deviceBean; a missing extra leaves deviceBean null.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceBean

/**
 * Fills the route extras of [DeviceTemporaryPasswordActivity].
 */
class `DeviceTemporaryPasswordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if target is not a DeviceTemporaryPasswordActivity.
        val substitute = target as DeviceTemporaryPasswordActivity

        //  Transform object.
        substitute.deviceBean =
            substitute.intent.getSerializableExtra("device") as DeviceBean?
    }
}
