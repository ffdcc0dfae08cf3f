/*
 * Fills a TuYaSmartBedActivity's deviceId from its launching intent. The untyped target is cast,
 * so passing any other type throws.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TuYaSmartBedActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(`target`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as TuYaSmartBedActivity
    // Missing extras or a missing key leave deviceId unchanged, because the current value is
    // passed as getString's default.
    substitute.deviceId = if (substitute.intent.extras  == null) substitute.deviceId else substitute.intent.extras!!.getString("DeviceId", substitute.deviceId)
  }
}
