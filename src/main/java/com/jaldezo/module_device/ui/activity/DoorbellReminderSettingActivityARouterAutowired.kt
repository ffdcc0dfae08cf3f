/*
 * Fills DoorbellReminderSettingActivity's deviceInfo from the serializable "DEVICE_INFO" extra
 * when ARouter injects it. If the extra is missing, deviceInfo becomes null.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.NbDeviceBeanV2

class `DoorbellReminderSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A null target fails at the !! below; any other type throws ClassCastException here.
        val substitute = target as DoorbellReminderSettingActivity?
        substitute!!.deviceInfo = substitute.intent.getSerializableExtra("DEVICE_INFO") as NbDeviceBeanV2?
    }
}
