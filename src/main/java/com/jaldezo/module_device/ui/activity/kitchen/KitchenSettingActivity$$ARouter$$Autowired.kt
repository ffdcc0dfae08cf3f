/*
 * Fills KitchenSettingActivity's deviceRoughBean and deviceId from the Intent that launched it
 * when inject is called. inject has to run before the activity reads either field.
 */
package com.jaldezo.module_device.ui.activity.kitchen

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `KitchenSettingActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(`object`: Any) {
    serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = `object` as KitchenSettingActivity
    // The cast is to a nullable type, so a missing "deviceRoughBean" extra leaves the field null.
    substitute.deviceRoughBean =
      substitute.intent.getSerializableExtra("deviceRoughBean") as DeviceRoughBean?
    substitute.deviceId =
            (substitute.intent.extras?.getString("deviceId", substitute.deviceId)?:substitute.deviceId)
  }
}
