/*
 * Fills NightVersionActivity's deviceId, deviceType and vendor from the launching intent's extras
 * under the keys "deviceId", "deviceType" and "vendor". When the intent has no extras, or a key is
 * absent, each field keeps its current value, which is the empty string declared in the activity.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NightVersionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as NightVersionActivity
        substitute.deviceId = if(substitute.intent.extras == null)substitute.deviceId else substitute.intent.extras!!.getString("deviceId", substitute.deviceId)!!
        substitute.deviceType = if(substitute.intent.extras == null)substitute.deviceType else substitute.intent.extras!!.getString("deviceType", substitute.deviceType)!!
        substitute.vendor = if(substitute.intent.extras == null)substitute.vendor else substitute.intent.extras!!.getString("vendor", substitute.vendor)!!
    }
}
