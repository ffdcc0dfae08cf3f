/*
 * Copies launch-intent extras into a DeviceGLPClockListActivity: inject casts its argument to that
 * class, so any other object throws ClassCastException.
 */
package com.jaldezo.module_device.ui.activity.tuya.clean_robot

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `DeviceGLPClockListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as DeviceGLPClockListActivity
        // Falls back to the existing deviceId when the intent has no extras bundle or the bundle
        // lacks the key.
        substitute.deviceId =
            if (null == substitute.intent.extras) substitute.deviceId else substitute.intent.extras!!
                .getString(
                    "deviceId",
                    substitute.deviceId
                )

        // A missing extra yields null through the nullable cast.
        substitute.devBean = substitute.intent
            .getSerializableExtra("deviceRoughBean") as DeviceRoughBean?
    }
}
