/*
 * Copies route extras into DeviceMessageBoardUserActivity's fields. Each String keeps the field's
 * current value when extras or the key are absent. voiceMsgListBean is read as a Serializable and
 * cast, and stays null when absent.
 */
package com.jaldezo.module_device.ui.activity.message

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.VoiceMsgListBean

class `DeviceMessageBoardUserActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null


  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as DeviceMessageBoardUserActivity
    substitute.mDevId = substitute.intent.extras?.getString("DeviceId", substitute.mDevId)
        ?: substitute.mDevId
    substitute.mDevType = substitute.intent.extras?.getString("device_type", substitute.mDevType)
        ?: substitute.mDevType
    // Read only as a String. An Int under this key yields the current value instead.
    substitute.supportMessageBoard = substitute.intent.extras?.getString("supportMessageBoard",
        substitute.supportMessageBoard) ?: substitute.supportMessageBoard
    substitute.voiceMsgListBean = substitute.intent.getSerializableExtra("voiceMsgListBean") as VoiceMsgListBean?
  }
}
