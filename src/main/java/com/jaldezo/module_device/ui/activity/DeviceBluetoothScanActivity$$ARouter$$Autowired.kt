/*
 * Copies launch extras into the fields of a DeviceBluetoothScanActivity when ARouter injects it.
 * Each string extra falls back to the field's current value, both when the key is missing and when
 * the intent has no extras bundle at all, so field initializers act as defaults. deviceBean is set
 * only when a serializable extra is present.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceDictionaryVO

public class `DeviceBluetoothScanActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? =
      null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if inject is handed any object other than this activity.
    val substitute = target as DeviceBluetoothScanActivity
    substitute.deviceId = substitute.intent.extras?.getString("deviceId", substitute.deviceId) ?:
        substitute.deviceId
    substitute.devType = substitute.intent.extras?.getString("devType", substitute.devType) ?:
        substitute.devType
    (substitute.intent.getSerializableExtra("deviceBean") as DeviceDictionaryVO?)?.let {
        // deviceBean is lateinit, so when the intent carries no "deviceBean" extra it stays
        // uninitialized and any later read of it throws.
        substitute.deviceBean = it
    }
    // getBooleanExtra works without a bundle check because it returns the given default, the
    // current isSingleAdd, when the key is absent.
    substitute.isSingleAdd = substitute.intent.getBooleanExtra("isSingleAdd", substitute.isSingleAdd)
    substitute.token = substitute.intent.extras?.getString("token", substitute.token) ?:
        substitute.token
    substitute.singleToken = substitute.intent.extras?.getString("singleToken",
        substitute.singleToken) ?: substitute.singleToken
    substitute.ssid = substitute.intent.extras?.getString("ssid", substitute.ssid) ?:
        substitute.ssid
    substitute.pwd = substitute.intent.extras?.getString("pwd", substitute.pwd) ?: substitute.pwd
  }
}
