/*
 * Implements ISyringe to copy DeviceAcAlarmListActivity's intent extras into its annotated fields,
 * keeping each field's current value when its extra is absent.
 */
package com.jaldezo.module_device.ui.activity.tuya.center_ac

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `DeviceAcAlarmListActivity$$ARouter$$Autowired` : ISyringe {
  
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as DeviceAcAlarmListActivity
    // Missing extras or a missing key leave deviceId unchanged.
    substitute.deviceId = substitute.intent.extras?.getString("deviceId", substitute.deviceId) ?: substitute.deviceId
    substitute.devBean = substitute.intent.getSerializableExtra("deviceRoughBean") as DeviceRoughBean?
    substitute.groupDevice = substitute.intent.getBooleanExtra("groupDevice", substitute.groupDevice!!)
  }
}
