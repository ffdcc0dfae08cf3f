/*
 * Fills the routed fields of TuyaDeviceDreamCurtainAddClockActivity from its launch intent. Each
 * string extra falls back to the field's current value when the extras or the key are missing. The
 * clock bean is read as a serializable extra.
 */
package com.jaldezo.module_device.ui.activity.tuya.curtain

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.BedClockBean

class `TuyaDeviceDreamCurtainAddClockActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be the activity, otherwise this cast throws.
        val substitute = target as TuyaDeviceDreamCurtainAddClockActivity
        substitute.deviceId = substitute.intent.getExtras()
            ?.getString("deviceId", substitute.deviceId) ?: substitute.deviceId
        substitute.deviceType = substitute.intent.getExtras()
            ?.getString("deviceType", substitute.deviceType) ?: substitute.deviceType
        substitute.clockId = substitute.intent.getExtras()
            ?.getString("clockId", substitute.clockId) ?: substitute.clockId
        // Unlike the string fields, this becomes null when the extra is absent.
        substitute.tyCRClockBean = substitute.intent.getSerializableExtra("bedClockBean") as BedClockBean?;
    }

}
