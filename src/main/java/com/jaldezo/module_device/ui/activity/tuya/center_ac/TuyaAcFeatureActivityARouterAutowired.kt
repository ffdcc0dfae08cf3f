/*
 * Sets TuyaAcFeatureActivity.device from the "device" Serializable extra when injection runs,
 * leaving it null if the extra is missing.
 */
package com.jaldezo.module_device.ui.activity.tuya.center_ac

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `TuyaAcFeatureActivity$$ARouter$$Autowired` : ISyringe {
  
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as TuyaAcFeatureActivity
    substitute.device = substitute.intent.getSerializableExtra("device") as DeviceRoughBean?
  }
}
