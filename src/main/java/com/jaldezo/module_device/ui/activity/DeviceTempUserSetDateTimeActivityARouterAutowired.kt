/*
 * Copies the activity's two @Autowired fields from its launching intent, reading "device" into
 * deviceUserBean and "devInfo" into devInfo as Serializable extras. A missing extra leaves the
 * field null.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceUserBeanSize
import com.jaldezo.model_base.bean.NbDeviceBeanV2

class `DeviceTempUserSetDateTimeActivity$$ARouter$$Autowired` :
  ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
      ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as DeviceTempUserSetDateTimeActivity
    // An extra of a different class makes the nullable cast throw.
    substitute.deviceUserBean =
      substitute.intent.getSerializableExtra("device") as DeviceUserBeanSize?
    substitute.devInfo =
      substitute.intent.getSerializableExtra("devInfo") as NbDeviceBeanV2?
  }
}
