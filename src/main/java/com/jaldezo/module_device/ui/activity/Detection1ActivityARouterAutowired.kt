/*
 * Fills Detection1Activity's fields from its launching Intent. deviceInfo comes from the
 * serializable DEVICE_INFO extra, mSetFlag from the set_flag string in the extras bundle, and
 * index from the humman_type int extra. mSetFlag and index keep their defaults when the extra is
 * absent.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.NbDeviceBeanV2

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class `Detection1Activity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: Detection1Activity = target as Detection1Activity
    // A missing DEVICE_INFO extra leaves deviceInfo null; the cast to the nullable type allows
    // that.
    substitute.deviceInfo = substitute.intent.getSerializableExtra("DEVICE_INFO") as NbDeviceBeanV2?
    substitute.mSetFlag = if (substitute.intent.extras == null)
        substitute.mSetFlag
    else substitute.intent.extras!!.getString("set_flag", substitute.mSetFlag)
    // An index of 2 makes the activity's first isOpen emission set time1 to 20 right away.
    substitute.index = substitute.intent.getIntExtra("humman_type", substitute.index)
  }
}
