/*
 * Copies the "DeviceId" extra from the launch intent into AcFeatureDetailActivity.deviceId, and
 * keeps the field's current value when the intent has no extras or no such key.
 */
package com.jaldezo.module_device.ui.activity.tuya.center_ac

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `AcFeatureDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AcFeatureDetailActivity
    substitute.deviceId = substitute.intent.run { if (extras == null) substitute.deviceId else extras!!.getString("DeviceId", substitute.deviceId) }
  }
}
