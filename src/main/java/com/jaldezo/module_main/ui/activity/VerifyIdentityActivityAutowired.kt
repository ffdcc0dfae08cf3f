/*
 * Copies intent extras into VerifyIdentityActivity's fields when ARouter injects it, using each
 * field's current value as the default so that a missing extra leaves the field unchanged.
 */
package com.jaldezo.module_main.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the activity's extras
class `VerifyIdentityActivity$$ARouter$$Autowired` : ISyringe{

  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as VerifyIdentityActivity
    substitute.pageType = substitute.intent.getIntExtra("pageType", substitute.pageType)
    // String extras are read from extras with the field as the default, and the elvis keeps the
    // field when the intent has no extras bundle at all.
    substitute.phone = substitute.intent.extras?.getString("phone", substitute.phone) ?: substitute.phone
    substitute.password = substitute.intent.extras?.getString("password", substitute.password) ?: substitute.password
    substitute.rememberPwd = substitute.intent.getBooleanExtra("rememberPwd", substitute.rememberPwd)
    substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
    substitute.btnText = substitute.intent.extras?.getString("btnText", substitute.btnText) ?: substitute.btnText
  }
}
