/*
 * Fills InstructionShareActivity's url and name from the launching intent's "url" and "name"
 * string extras. When there are no extras or a key is missing, the field keeps its current value,
 * which starts as an empty string.
 */
package com.jaldezo.module_mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InstructionShareActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
      serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target = `object` as InstructionShareActivity
    target.url = if (target.intent.extras == null) target.url else target.intent.extras!!.getString("url", target.url)
    target.name = if (target.intent.extras == null) target.name else target.intent.extras!!.getString("name", target.name)
  }
}
