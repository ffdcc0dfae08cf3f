/*
 * Reads the DEVICE_INFO serializable extra into DeviceActiveModelActivity.deviceInfo and gives
 * null when the extra is absent.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.NbDeviceBeanV2

class `DeviceActiveModelActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as DeviceActiveModelActivity
    // The nullable cast accepts a missing extra but throws ClassCastException if the extra holds
    // another type.
    substitute.deviceInfo = substitute.getIntent().getSerializableExtra("DEVICE_INFO") as NbDeviceBeanV2?
  }
}
