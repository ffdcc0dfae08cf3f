/*
 * Fills the Tuya code screen's fields from its launching Intent. The strings wifi, wifiPwd and
 * detailType come from the extras bundle under those keys, and isSettingIn comes from a boolean
 * extra. When the bundle or a key is missing, the field keeps its current default.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class `ConfigureTuyaCodeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: ConfigureTuyaCodeActivity = target as ConfigureTuyaCodeActivity
    // The extra key is "wifi", not the field name, so callers must put the network name under that
    // key.
    substitute.wifiName = if (substitute.intent.extras == null)
        substitute.wifiName
    else substitute.intent.extras!!.getString("wifi", substitute.wifiName)
    substitute.wifiPwd = if (substitute.intent.extras == null)
        substitute.wifiPwd
    else substitute.intent.extras!!.getString("wifiPwd", substitute.wifiPwd)
    substitute.detailType = if (substitute.intent.extras == null)
        substitute.detailType
    else substitute.intent.extras!!.getString("detailType", substitute.detailType)
    // getBooleanExtra falls back to the current value by itself, so this line needs no null check
    // on the extras.
    substitute.isSettingIn = substitute.intent.getBooleanExtra("isSettingIn", substitute.isSettingIn)
  }
}
