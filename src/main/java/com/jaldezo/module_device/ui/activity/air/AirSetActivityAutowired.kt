/*
 * Fills AirSetActivity.mDevId from the launching intent's "DeviceId" string extra. When the extras
 * or that key are absent, the field keeps its current value, which starts as an empty string.
 */
package com.jaldezo.module_device.ui.activity.air

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AirSetActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the target is not an AirSetActivity.
        val substitute = target as AirSetActivity

        val bundle = substitute.intent.extras
        substitute.mDevId = bundle?.getString("DeviceId", substitute.mDevId) ?: substitute.mDevId
    }
}
