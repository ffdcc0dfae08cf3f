/*
 * Copies DeviceTimeListActivity's intent extras into its @Autowired fields when ARouter injects
 * the activity.
 */
package com.jaldezo.module_device.ui.activity.tuya.time_list

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.TySwitchBean

class `DeviceTimeListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as DeviceTimeListActivity
    // String extras fall back to the field's current value when missing, so deviceType keeps its
    // empty default.
    substitute.deviceId = substitute.intent.extras?.getString("deviceId", substitute.deviceId) ?: substitute.deviceId
    // Serializable extras are cast directly, so a missing extra gives null and an extra of another
    // type throws ClassCastException.
    substitute.devBean = substitute.intent.getSerializableExtra("deviceRoughBean") as DeviceRoughBean?
    substitute.deviceType = substitute.intent.extras?.getString("deviceType", substitute.deviceType) ?: substitute.deviceType
    substitute.tySwitchBean = substitute.intent.getSerializableExtra("tySwitchBean") as TySwitchBean?
  }
}
