/*
 * Injects routing arguments into a CloudServerPayActivity by copying the "devId" extra of its
 * launching intent into devId; the field keeps its current value when there are no extras or no
 * such key.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CloudServerPayActivity$$ARouter$$Autowired` :ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as CloudServerPayActivity
        target.devId = if (target.intent.extras == null) target.devId else target.intent.extras!!.getString("devId", target.devId)

    }
}
