/*
 * Fills TuyaRemoteACAlarmActivity's injectable fields from the launching intent. The three string
 * extras keep the field's current value when the intent has no extras or the key is absent.
 * bedClockBean comes from a serializable extra and stays null when none is given, which makes the
 * screen treat the timer as new.
 */
package com.jaldezo.module_device.ui.activity.tuya.infrared

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.BedClockBean

class `TuyaRemoteACAlarmActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as TuyaRemoteACAlarmActivity
        // Bundle.getString with a default returns that default when the key is missing, so the
        // field's initial value survives.
        substitute.deviceId = if (substitute.intent.extras == null) substitute.deviceId else substitute.intent.extras!!.getString(
            "deviceId",
            substitute.deviceId
        )
        substitute.deviceType = if (substitute.intent.extras == null) substitute.deviceType else substitute.intent.extras!!.getString(
            "deviceType",
            substitute.deviceType
        )
        substitute.clockId = if (substitute.intent.extras == null) substitute.clockId else substitute.intent.extras!!.getString(
            "clockId",
            substitute.clockId
        )
        // The cast is to a nullable type, so a missing extra yields null instead of throwing.
        substitute.bedClockBean =
            substitute.intent.getSerializableExtra("bedClockBean") as BedClockBean?
    }
}
