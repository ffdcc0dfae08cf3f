/*
 * Sets deviceInfo on a SafetyDoorAlarmPhoneActivity from the DEVICE_INFO serializable extra of its
 * launching intent. A missing extra sets the field to null, and an extra of another type throws
 * ClassCastException.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.NbDeviceBeanV2

class `SafetyDoorAlarmPhoneActivity$$ARouter$$Autowired` : ISyringe {
      private var serializationService: SerializationService? = null
      override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: SafetyDoorAlarmPhoneActivity = target as SafetyDoorAlarmPhoneActivity
        substitute.deviceInfo  = substitute.getIntent().getSerializableExtra("DEVICE_INFO") as NbDeviceBeanV2?
    }
}
