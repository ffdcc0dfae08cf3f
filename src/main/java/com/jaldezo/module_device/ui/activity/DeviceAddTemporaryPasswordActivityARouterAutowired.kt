/*
 * Fills the activity's deviceBean from the launching intent's "device" serializable extra when
 * ARouter injects it; a missing extra leaves it null.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceBean

class `DeviceAddTemporaryPasswordActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        // Any target that is not this activity makes the cast throw ClassCastException.
        val substitute = target as DeviceAddTemporaryPasswordActivity
        substitute.deviceBean = substitute.intent.getSerializableExtra("device") as DeviceBean?

    }
}
