/*
 * Copies the "DeviceId" and "DeviceType" string extras from the launching intent into a
 * DeviceNewLightActivity's public fields, after first fetching a SerializationService through
 * ARouter.
 */
package com.jaldezo.module_device.ui.activity.light

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceNewLightActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as DeviceNewLightActivity
    // A missing extras bundle or key, or a null value, keeps the field's current value through
    // both fallbacks.
    substitute.deviceId = substitute.intent.extras?.getString("DeviceId", substitute.deviceId) ?: substitute.deviceId
    substitute.devType = substitute.intent.extras?.getString("DeviceType", substitute.devType) ?: substitute.devType

  }
}
