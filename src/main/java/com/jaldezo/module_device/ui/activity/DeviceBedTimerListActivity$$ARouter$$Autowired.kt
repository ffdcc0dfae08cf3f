/*
 * Copies the three DeviceRoughBean extras from a DeviceBedTimerListActivity's launch intent into
 * its @Autowired fields when ARouter runs injection on it.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

// ARouter finds this injector by the target class name plus "$$ARouter$$Autowired".
class `DeviceBedTimerListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target that is not a DeviceBedTimerListActivity fails this cast with ClassCastException.
    val substitute: DeviceBedTimerListActivity = target as DeviceBedTimerListActivity
    // A missing extra becomes null through the nullable cast, but an extra of another type throws.
    substitute.leftDeviceRoughBean = substitute.intent.getSerializableExtra("leftDeviceRoughBean") as DeviceRoughBean?
    substitute.deviceRoughBean = substitute.intent.getSerializableExtra("deviceRoughBean") as DeviceRoughBean?
    substitute.rightDeviceRoughBean = substitute.intent.getSerializableExtra("rightDeviceRoughBean") as DeviceRoughBean?
  }
}
