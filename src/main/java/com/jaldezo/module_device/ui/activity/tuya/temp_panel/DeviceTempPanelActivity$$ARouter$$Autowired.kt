/*
 * Copies launch extras into a DeviceTempPanelActivity on ARouter injection: the "DeviceId" and
 * "DeviceType" strings keep the field's existing value when the extra or the whole extras bundle
 * is absent.
 */
package com.jaldezo.module_device.ui.activity.tuya.temp_panel

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `DeviceTempPanelActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as com.jaldezo.module_device.ui.activity.tuya.temp_panel.DeviceTempPanelActivity
    substitute.deviceId = substitute.intent.extras?.getString("DeviceId", substitute.deviceId) ?: substitute.deviceId
    substitute.devType = substitute.intent.extras?.getString("DeviceType", substitute.devType) ?: substitute.devType
    // Unlike the two strings, dev becomes null when the "device" extra is missing.
    substitute.dev = substitute.intent.getSerializableExtra("device") as DeviceRoughBean?
  }
}
