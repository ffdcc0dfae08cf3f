/*
 * ARouter injector for TuyaRemoteTvDiyActivity. It copies the "DeviceId" and "roomId" string
 * extras into the activity's fields, and it keeps each field's current value when the intent has
 * no extras or lacks that key.
 */
package com.jaldezo.module_device.ui.activity.tuya.infrared

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TuyaRemoteTvDiyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Casting here means the injector works only on a TuyaRemoteTvDiyActivity; any other
        // object makes the cast throw.
        val substitute = `object` as TuyaRemoteTvDiyActivity
        substitute.deviceId = if (substitute.intent.extras == null) substitute.deviceId else substitute.intent.extras!!
            .getString("DeviceId", substitute.deviceId)
        substitute.roomId = if (substitute.intent.extras == null) substitute.roomId else substitute.intent.extras!!
            .getString("roomId", substitute.roomId)
    }
}
