/*
 * Copies the "DeviceId" string extra into KitchenActivity.deviceId. When the intent has no extras,
 * or the key is missing, the field keeps its current value.
 */
package com.jaldezo.module_device.ui.activity.kitchen

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `KitchenActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: KitchenActivity = target as KitchenActivity
    substitute.deviceId = if (substitute.intent.extras == null) substitute.deviceId else substitute.intent.extras!!.getString("DeviceId", substitute.deviceId)
  }
}
