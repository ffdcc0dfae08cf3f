/*
 * Copies the navigation extras of a ConfigureCodeActivity into its autowired fields, and keeps
 * each field's current value when its key is absent.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ConfigureCodeActivity$$ARouter$$Autowired`: ISyringe {  
  private var serializationService: SerializationService? = null 
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ConfigureCodeActivity
    // A missing string extra makes getString return null, so the elvis falls back to the field's
    // default; note that the key "wifi" fills wifiName.
    substitute.wifiName = substitute.intent.extras?.getString("wifi") ?: substitute.wifiName
    substitute.wifiPwd = substitute.intent.extras?.getString("wifiPwd") ?: substitute.wifiPwd
    substitute.detailType = substitute.intent.extras?.getString("detailType") ?: substitute.detailType
    substitute.isSettingIn = substitute.intent.getBooleanExtra("isSettingIn", substitute.isSettingIn)
  }
}
