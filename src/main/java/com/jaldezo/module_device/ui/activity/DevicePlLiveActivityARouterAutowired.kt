/*
 * Sets DevicePlLiveActivity's isInfra, devId and isPush from its launch intent, keeping each
 * field's current value when the extra is absent.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DevicePlLiveActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as DevicePlLiveActivity

        substitute.isInfra = substitute.intent.getBooleanExtra("isInfra", substitute.isInfra)

        // devId is read only when the intent has extras; otherwise the existing value stays.
        substitute.devId =  if (substitute.intent.extras == null) substitute.devId else substitute.intent.extras!!.getString("devId", substitute.devId)

        substitute.isPush = substitute.intent.getBooleanExtra("isPush", substitute.isPush)

    }
}
