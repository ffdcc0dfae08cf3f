/*
 * Copies the "type" int and "familyId" long extras from the activity's launch intent into its
 * fields, keeping each field's current value when the extra is missing.
 */
package com.jaldezo.module_message.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the name "<activity class>$$ARouter$$Autowired".
class `EditMessageActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target that is not an EditMessageActivity, or is null, makes this cast throw.
    val substitute: EditMessageActivity = target as EditMessageActivity
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    substitute.familyId = substitute.intent.getLongExtra("familyId", substitute.familyId)
  }
}
