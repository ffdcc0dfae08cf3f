/*
 * Copies intent extras into SmellSelectPageActivity's fields when ARouter injects it. The two
 * string extras keep the field's current value when missing, and scentAlarmBean becomes null when
 * its extra is absent.
 */
package com.jaldezo.module_device.ui.activity.scent

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.scent.ScentAlarmBean

// ARouter looks this class up by name when injecting extras
class `SmellSelectPageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target: SmellSelectPageActivity = `object` as SmellSelectPageActivity
        // The ?: covers a null extras bundle. The getString default covers a missing key.
        target.mDevId = target.intent.extras?.getString(
            "DeviceId", target.mDevId
        ) ?: target.mDevId
        target.mDevType = target.intent.extras?.getString(
            "device_type", target.mDevType
        ) ?: target.mDevType
        target.scentAlarmBean = target.intent.getSerializableExtra("scentAlarmBean") as ScentAlarmBean?

    }
}
