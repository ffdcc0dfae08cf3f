/*
 * Copies the activation string extra into DeviceActivationPassActivity.type and keeps the current
 * value when the extras or the key are absent.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceActivationPassActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as DeviceActivationPassActivity
    // The elvis keeps type when the intent has no extras bundle, and getString falls back to type
    // when the key holds no string.
    substitute.type = substitute.getIntent().extras?.getString("activation", substitute.type) ?: substitute.type
  }
}
