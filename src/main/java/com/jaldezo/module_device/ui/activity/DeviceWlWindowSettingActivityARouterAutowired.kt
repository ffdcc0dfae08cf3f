/*
 * Fills the routed fields of DeviceWlWindowSettingActivity from its launching intent. initView
 * sees these values only if inject runs before it.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean

class `DeviceWlWindowSettingActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as DeviceWlWindowSettingActivity
    // The three strings keep their current value when the extra is missing or there are no extras.
    // For example, no "deviceType" leaves it "".
    substitute.deviceId = (substitute.intent.extras?.getString("deviceId", substitute.deviceId) ?: substitute.deviceId)
    substitute.deviceType = (substitute.intent.extras?.getString("deviceType", substitute.deviceType) ?: substitute.deviceType)
    substitute.detailType = (substitute.intent.extras?.getString("detailType", substitute.detailType) ?: substitute.detailType)
    // The two beans are read as Serializable extras and cast, so a missing extra leaves them null.
    substitute.tyDeviceInfoBean = substitute.intent.getSerializableExtra("tyDeviceInfoBean") as TyDeviceInfoBean?
    substitute.deviceRoughBean = substitute.intent.getSerializableExtra("deviceRoughBean") as DeviceRoughBean?
  }
}
