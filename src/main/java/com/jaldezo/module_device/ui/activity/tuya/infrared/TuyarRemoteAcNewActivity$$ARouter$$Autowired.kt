/*
 * Copies the "DeviceId" and "DeviceType" intent extras into the matching fields of a
 * TuyarRemoteAcNewActivity when inject is called. Each field keeps its current value when the
 * extras bundle is null or the key is missing.
 */
package com.jaldezo.module_device.ui.activity.tuya.infrared

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TuyarRemoteAcNewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast is unchecked, so inject fails with a ClassCastException for any target other than
    // this activity.
    val substitute = target as TuyarRemoteAcNewActivity
    substitute.deviceId =  if (null ==substitute.intent.extras) substitute.deviceId  else  substitute.intent.extras!!.getString("DeviceId",substitute.deviceId)
    substitute.DeviceType =  if (null ==substitute.intent.extras) substitute.DeviceType  else  substitute.intent.extras!!.getString("DeviceType",substitute.DeviceType)
  }
}
