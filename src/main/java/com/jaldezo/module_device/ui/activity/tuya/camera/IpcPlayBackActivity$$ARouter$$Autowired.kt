/*
 * Copies the deviceId and deviceType extras from the launching intent into devId and mDevType of
 * the given IpcPlayBackActivity, and leaves a field as it was when its extra is missing.
 */
package com.jaldezo.module_device.ui.activity.tuya.camera

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IpcPlayBackActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // inject only works when handed an IpcPlayBackActivity; any other target makes this cast
    // throw.
    val substitute = target as IpcPlayBackActivity
    substitute.devId = substitute.intent.extras?.getString("deviceId") ?: substitute.devId
    substitute.mDevType = substitute.intent.extras?.getString("deviceType") ?: substitute.mDevType
  }
}
