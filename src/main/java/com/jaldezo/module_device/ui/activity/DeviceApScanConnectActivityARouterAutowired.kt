/*
 * Copies extras from the launching intent into the public fields of DeviceApScanConnectActivity.
 * For each field, inject keeps the current value when the intent has no extras or lacks that key.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceApScanConnectActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * The keys "ssid" and "pwd" fill _ssid and _pwd; the other three keys match their field names
   * exactly. A target of any other type fails the cast.
   */
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as DeviceApScanConnectActivity
    substitute._singleToken = if (substitute.intent.extras == null) substitute._singleToken else substitute.intent.extras!!.getString("_singleToken", substitute._singleToken)
    substitute._token = if (substitute.intent.extras == null) substitute._token else substitute.intent.extras!!.getString("_token", substitute._token)
    substitute.devType = if (substitute.intent.extras == null) substitute.devType else substitute.intent.extras!!.getString("devType", substitute.devType)
    substitute._ssid = if (substitute.intent.extras == null) substitute._ssid else substitute.intent.extras!!.getString("ssid", substitute._ssid)
    substitute._pwd = if (substitute.intent.extras == null) substitute._pwd else substitute.intent.extras!!.getString("pwd", substitute._pwd)
  }
}
