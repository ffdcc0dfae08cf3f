/*
 * Fills TYLightGradientActivity's routed fields from its launch Intent: inject casts the target
 * and reads the "DeviceId", "DeviceType" and "isGroup" extras.
 */
package com.jaldezo.module_device.ui.activity.light

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `TYLightGradientActivity$$ARouter$$Autowired` :ISyringe{

  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as TYLightGradientActivity
    // Each read keeps the field's current value when the extras bundle or the key is absent. The
    // !! on isGroup requires a non-null current value.
    substitute.deviceId = if (substitute.getIntent().getExtras() == null) substitute.deviceId else substitute.getIntent().getExtras()!!.getString("DeviceId", substitute.deviceId)
    substitute.devType = if (substitute.getIntent().getExtras() == null) substitute.devType else substitute.getIntent().getExtras()!!.getString("DeviceType", substitute.devType)
    substitute.isGroup = substitute.getIntent().getBooleanExtra("isGroup", substitute.isGroup!!)
  }
}
