/*
 * Copies intent extras into the matching public fields of DeviceWJACameraPanelActivity through
 * ARouter's ISyringe. Each field's current value is the default when its extra is absent.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceWJACameraPanelActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val target = `object` as DeviceWJACameraPanelActivity
        target.isPush = target.intent.getBooleanExtra("isPush", target.isPush)
        // devId and source are read from the extras bundle only when it exists, and otherwise keep
        // their current values.
        target.devId = if (target.intent.extras == null) target.devId else target.intent.extras!!
            .getString("devId", target.devId)
        target.source = if (target.intent.extras == null) target.source else target.intent.extras!!
            .getString("source", target.source)
        target.isFromDoorbell = target.intent.getBooleanExtra("isFromDoorbell", target.isFromDoorbell)
        target.orientation = target.intent.getFloatExtra("orientation", target.orientation)
    }
}
