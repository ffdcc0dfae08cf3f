/*
 * ARouter injector that fills the do-not-disturb activity's deviceId, devType and isGroup fields
 * from its launching intent.
 */
package com.jaldezo.module_device.ui.activity.light

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter loads this injector by its class name
class `TYLightDisturbActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as TYLightDisturbActivity
        // With no extras, or with the key absent, the field keeps its current value, since that
        // value is passed as the getString default.
        substitute.deviceId =
            if (substitute.intent.extras == null) substitute.deviceId else substitute.intent.extras!!.getString(
                "DeviceId",
                substitute.deviceId
            )
        substitute.devType =
            if (substitute.intent.extras == null) substitute.devType else substitute.intent.extras!!.getString(
                "DeviceType",
                substitute.devType
            )
        // The current isGroup value is the default when the "isGroup" extra is absent; the !!
        // needs it non-null, which its false initializer gives unless something set it to null
        // first.
        substitute.isGroup = substitute.intent.getBooleanExtra("isGroup", substitute.isGroup!!)
    }
}
