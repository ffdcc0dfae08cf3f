/*
 * Reads the MessageBean stored under "MESSAGE_BEAN" in the target ChangeDisturbActivity's intent
 * and assigns it to msgBean; the SerializationService it looks up is not used for this field.
 */
package com.jaldezo.module_mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.MessageBean

public class `ChangeDisturbActivity$$ARouter$$Autowired` : ISyringe {
  private lateinit var serializationService: SerializationService

  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other target type throws ClassCastException.
    val substitute = target as ChangeDisturbActivity
    // A missing extra yields null.
    substitute.msgBean = substitute.intent.getSerializableExtra("MESSAGE_BEAN") as
        MessageBean?
  }
}
