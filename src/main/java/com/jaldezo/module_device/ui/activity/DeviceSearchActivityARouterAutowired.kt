/*
 * Copies the "currentTabIndex" int extra from a DeviceSearchActivity's launch intent into its
 * currentTabIndex field, and keeps the field's current value when the extra is absent; the
 * argument must be a DeviceSearchActivity or the cast throws.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as DeviceSearchActivity
        target.currentTabIndex = target.intent.getIntExtra("currentTabIndex", target.currentTabIndex)
    }
}
