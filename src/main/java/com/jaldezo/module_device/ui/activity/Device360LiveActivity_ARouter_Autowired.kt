/*
 * Copies the "devId", "isPush" and "isInfra" intent extras into the activity's fields, and each
 * field keeps its current value when its extra is absent.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `Device360LiveActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as Device360LiveActivity
    substitute.isInfra = substitute.intent.getBooleanExtra("isInfra", substitute.isInfra)
    // devId is read only when the intent has an extras bundle; otherwise it is left unchanged.
    substitute.devId = if (null == substitute.intent.extras) substitute.devId else substitute.intent.extras!!.getString("devId", substitute.devId)
    substitute.isPush = substitute.intent.getBooleanExtra("isPush", substitute.isPush)
  }
}
