/*
 * Copies the routed intent extras isPush, devId and isInfra into the activity's fields, keeping
 * each field's current value when its extra is absent; devId also keeps it when the intent has no
 * extras bundle.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceLsLiveActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java)
        val substitute = `object` as DeviceLsLiveActivity
        substitute.isPush = substitute.intent.getBooleanExtra("isPush", substitute.isPush)
        substitute.devId = substitute.intent.extras?.getString("devId", substitute.devId) ?: substitute.devId
        substitute.isInfra = substitute.intent.getBooleanExtra("isInfra", substitute.isInfra)
    }

}
