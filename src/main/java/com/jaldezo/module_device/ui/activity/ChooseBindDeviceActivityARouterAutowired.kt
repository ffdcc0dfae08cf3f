/*
 * Copies four intent extras into ChooseBindDeviceActivity's public fields when ARouter injects the
 * activity: canBeTriggered, deviceListJson into json, mDeviceId and matchedDeviceId. Each field
 * keeps its current value when the intent has no extras or lacks the key.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChooseBindDeviceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChooseBindDeviceActivity
        substitute.canBeTriggered =
            substitute.intent.getIntExtra("canBeTriggered", substitute.canBeTriggered)
        // Bundle.getString with a default returns that default when the key is missing or maps to
        // null, so with non-null defaults the !! does not throw.
        substitute.json = (if (null == substitute.intent.extras) substitute.json else substitute.intent.extras
            ?.getString("deviceListJson", substitute.json))!!
        substitute.mDeviceId = (if (null == substitute.intent.extras) substitute.mDeviceId else substitute.intent.extras
            ?.getString("mDeviceId", substitute.mDeviceId))!!
        substitute.matchedDeviceId =
            (if (null == substitute.intent.extras) substitute.matchedDeviceId else substitute.intent.extras
                ?.getString("matchedDeviceId", substitute.matchedDeviceId))!!
    }
}
