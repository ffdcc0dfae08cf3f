/*
 * Copies navigation extras from DeviceMain1Activity's launching intent into its fields, following
 * ARouter's ISyringe inject contract.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `DeviceMain1Activity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target other than DeviceMain1Activity makes this cast throw ClassCastException.
    val substitute = target as DeviceMain1Activity
    // A missing device extra sets deviceBean to null. An extra of another type makes the cast
    // throw.
    substitute.deviceBean = substitute.intent.getSerializableExtra("device") as DeviceRoughBean?
    substitute.isPush = substitute.intent.getBooleanExtra("isPush", substitute.isPush)
    // A missing bundle or key keeps the field's current value, so defaults set before inject
    // survive. The Boolean reads get the same effect through their default argument.
    substitute.devId = substitute.intent.extras?.getString("devId") ?: substitute.devId
    substitute.isTouch = substitute.intent.getBooleanExtra("isTouch", substitute.isTouch)
    substitute.productType = substitute.intent.extras?.getString("productType") ?: substitute.productType
    substitute.isInfra = substitute.intent.getBooleanExtra("isInfra", substitute.isInfra)
  }
}
