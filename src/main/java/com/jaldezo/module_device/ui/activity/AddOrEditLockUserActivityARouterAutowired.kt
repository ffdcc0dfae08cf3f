/*
 * Fills an AddOrEditLockUserActivity from its launching intent: the user bean under "device", the
 * device bean under "devInfo" and the list of existing user names under "userNameList". Each field
 * is assigned on every call, so a missing extra leaves that field null.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceUserBeanSize
import com.jaldezo.model_base.bean.NbDeviceBeanV2

import java.util.ArrayList

// ARouter loads this class by its name to inject the intent extras
class `AddOrEditLockUserActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if inject receives any other type, so this injector only
    // works for that activity.
    val substitute = target as AddOrEditLockUserActivity
    substitute.deviceUserBean =
        substitute.intent.getSerializableExtra("device") as DeviceUserBeanSize?
    substitute.devInfo = substitute.intent.getSerializableExtra("devInfo") as NbDeviceBeanV2?
    substitute.userNameList =
        substitute.intent.getSerializableExtra("userNameList") as ArrayList<String>?
  }
}
