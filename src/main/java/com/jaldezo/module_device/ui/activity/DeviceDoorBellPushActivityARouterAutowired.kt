/*
 * Copies the launch intent's extras into the doorbell activity's fields, keyed devId, device_type
 * and capability. When the intent has no extras, the string fields keep their current values. A
 * missing key also falls back to the field's existing value, so capability stays 0 when no
 * capability extra was sent.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceDoorBellPushActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as DeviceDoorBellPushActivity
        substitute.devId = if (null == substitute.intent.extras) substitute.devId else substitute.intent.extras!!.getString("devId",substitute.devId)
        substitute.device_type = if (null == substitute.intent.extras) substitute.device_type else substitute.intent.extras!!.getString("device_type",substitute.device_type)
        substitute.capability = substitute.intent.getLongExtra("capability", substitute.capability)
    }
}
