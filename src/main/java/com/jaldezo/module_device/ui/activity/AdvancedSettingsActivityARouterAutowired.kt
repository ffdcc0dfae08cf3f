/*
 * Sets AdvancedSettingsActivity.deviceInfo from the intent's "DEVICE_INFO" serializable extra when
 * ARouter injects the activity, leaving it null if the extra is absent.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.NbDeviceBeanV2

// ARouter loads this class by its name to inject the intent extras
class `AdvancedSettingsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException for any other target type.
    val substitute = target as AdvancedSettingsActivity
    substitute.deviceInfo =
        substitute.intent.getSerializableExtra("DEVICE_INFO") as NbDeviceBeanV2?
  }
}
