package com.jaldezo.module_device.ui.activity.message

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceMessageBoardParentActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null


  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Each field passes its own current value as the default. A missing key or a missing extras
    // bundle therefore leaves the declared initial value in place.
    val substitute = target as DeviceMessageBoardParentActivity
    substitute.mDevId = substitute.intent.extras?.getString("DeviceId", substitute.mDevId)
        ?: substitute.mDevId
    substitute.messageFileType = substitute.intent.extras?.getString("messageFileType",
        substitute.messageFileType) ?: substitute.messageFileType
    substitute.mDevType = substitute.intent.extras?.getString("device_type", substitute.mDevType)
        ?: substitute.mDevType
    // The lock panel sends it as a String, the door panel as an Int: both are read. It falls back to the current
    // value, 0, when the extra is absent or not a number.
    substitute.supportMessageBoard = when (val v = substitute.intent.extras?.get("supportMessageBoard")) {
        is Int -> v
        is String -> v.toIntOrNull() ?: substitute.supportMessageBoard
        else -> substitute.supportMessageBoard
    }

  }
}
