/*
 * Copies the device, isTouch and isInfra extras from DeviceMainSmartDoorActivity's launching
 * intent into its fields, following ARouter's ISyringe inject contract.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `DeviceMainSmartDoorActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as DeviceMainSmartDoorActivity
    // A missing device extra sets deviceBean to null. An extra of another type makes the cast
    // throw.
    substitute.deviceBean = substitute.intent.getSerializableExtra("device") as DeviceRoughBean?
    substitute.isTouch = substitute.intent.getBooleanExtra("isTouch", substitute.isTouch)
    substitute.isInfra = substitute.intent.getBooleanExtra("isInfra", substitute.isInfra)
  }
}
