/*
 * Copies the "isInfra" boolean extra from a MessageActivity's launching intent into its isInfra
 * field, keeping the field's current value when the extra is absent, after fetching ARouter's
 * SerializationService.
 */
package com.jaldezo.module_message.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `MessageActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The target must be a MessageActivity, since any other type makes this cast throw
    // ClassCastException.
    val substitute: MessageActivity? = target as MessageActivity
    substitute?.run { 
      isInfra = intent.getBooleanExtra("isInfra", isInfra )
    }
  }
}
