/*
 * Copies the deviceId and devType extras of the launching intent into the matching fields of a
 * SafeDoorBindActivity.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SafeDoorBindActivity$$ARouter$$Autowired` : ISyringe {
      private var serializationService: SerializationService? = null
      override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: SafeDoorBindActivity = target as SafeDoorBindActivity
        // Passing the current field value as the default keeps that value when there are no extras
        // or the key is missing.
        substitute.deviceId  =       if (substitute.getIntent().extras == null) substitute.deviceId  else  substitute.getIntent().extras!!.getString("deviceId", substitute.deviceId);
        substitute.devType  =       if (substitute.getIntent().extras == null) substitute.devType  else  substitute.getIntent().extras!!.getString("devType", substitute.devType);
    }
}
