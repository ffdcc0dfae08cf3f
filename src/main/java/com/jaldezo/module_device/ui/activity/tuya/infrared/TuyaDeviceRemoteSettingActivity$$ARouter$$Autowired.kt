package com.jaldezo.module_device.ui.activity.tuya.infrared

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

/**
 * ARouter auto generate by arouter-compiler plugin, do not edit!!!
 */
class `TuyaDeviceRemoteSettingActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as TuyaDeviceRemoteSettingActivity
    substitute.devBean = substitute.intent.getSerializableExtra("deviceRoughBean") as DeviceRoughBean?
    substitute.deviceId = substitute.intent.extras?.getString("deviceId") ?: substitute.deviceId
  }
}
