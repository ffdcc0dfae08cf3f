/*
 * Copies the camera panel's launch arguments from the intent into the activity's fields: the
 * device id, the doorbell-call flag and the infrared flag. Each field falls back to its current
 * value when the extra is missing. The argument must be a DeviceXmCameraPanelActivity, or the cast
 * throws.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceXmCameraPanelActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as DeviceXmCameraPanelActivity
        substitute.devId =
            if (null == substitute.intent.extras) substitute.devId else substitute.intent.extras!!
                .getString(
                    "devId",
                    substitute.devId
                )
        // getBooleanExtra returns the supplied default when the key is absent, so the flag keeps
        // its declared value of false.
        substitute.isFromDoorbell = substitute.intent?.getBooleanExtra(
            "isFromDoorbell",
            substitute.isFromDoorbell
        )!!
        substitute.isInfra = substitute.intent?.getBooleanExtra(
            "isInfra",
            substitute.isInfra
        )!!
    }
}
