/*
 * Sets a TuyaBedMassageSettingActivity's deviceRoughBean, leftDeviceRoughBean and
 * rightDeviceRoughBean from serializable extras of the same names in its launching intent, after
 * casting the untyped target.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `TuyaBedMassageSettingActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(`target`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as TuyaBedMassageSettingActivity
    // An absent extra yields null and replaces any existing value. An extra of another type makes
    // the cast throw.
    substitute.deviceRoughBean = substitute.intent.getSerializableExtra("deviceRoughBean") as DeviceRoughBean?
	substitute.leftDeviceRoughBean = substitute.intent.getSerializableExtra("leftDeviceRoughBean") as DeviceRoughBean?
	substitute.rightDeviceRoughBean = substitute.intent.getSerializableExtra("rightDeviceRoughBean") as DeviceRoughBean?
  }
}
