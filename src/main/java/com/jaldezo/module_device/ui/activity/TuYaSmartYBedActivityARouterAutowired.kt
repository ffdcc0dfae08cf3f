/*
 * Fills a TuYaSmartYBedActivity's deviceId and devType from the "DeviceId" and "DeviceType" extras
 * of its launching intent. The untyped target is cast, so another type throws.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TuYaSmartYBedActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(`target`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as TuYaSmartYBedActivity
    substitute.deviceId = if (substitute.intent.extras  == null) substitute.deviceId else substitute.intent.extras!!.getString("DeviceId", substitute.deviceId)
	// As with deviceId, missing extras or a missing key keep devType's current value, which serves
	// as the default.
	substitute.devType = if (substitute.intent.extras  == null) substitute.devType else substitute.intent.extras!!.getString("DeviceType", substitute.devType)
  }
}
