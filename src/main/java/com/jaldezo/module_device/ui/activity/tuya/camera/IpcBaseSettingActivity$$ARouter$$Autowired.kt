/*
 * Fills an IpcBaseSettingActivity's launch fields from its intent: the two beans come from
 * serializable extras cast to their types, and the device id and device type are read as strings
 * under the keys "deviceId" and "deviceType".
 */
package com.jaldezo.module_device.ui.activity.tuya.camera

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean

// ARouter looks this injector up by its class name.
class `IpcBaseSettingActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    // The navigation call looks up the serialization service and stores it in this injector's
    // field.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as IpcBaseSettingActivity
    substitute.tyDeviceInfoBean = substitute.intent.getSerializableExtra("tyDeviceInfoBean") as TyDeviceInfoBean?
    substitute.deviceRoughBean = substitute.intent.getSerializableExtra("deviceRoughBean") as DeviceRoughBean?
    substitute.deviceId = substitute.intent.extras?.getString("deviceId", substitute.deviceId) ?: substitute.deviceId
    substitute.devType = substitute.intent.extras?.getString("deviceType", substitute.devType) ?: substitute.devType
  }
}
