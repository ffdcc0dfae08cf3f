/*
 * Copies intent extras into the activity's public fields, matching each extra by the field's name.
 * The three string fields keep their current value when the extras bundle or the key is missing.
 * The two bean fields are cast straight from the Serializable extras and become null when absent.
 * target must be the activity, or the cast fails.
 */
package com.jaldezo.module_device.ui.activity.tuya.time_list

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.BedClockBean
import com.jaldezo.model_base.bean.TySwitchBean

class `DeviceTimeAddOrEditSwitchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as DeviceTimeAddOrEditSwitchActivity
        substitute.deviceId = if (substitute.intent.extras == null) substitute.deviceId
        else substitute.intent.extras!!.getString("deviceId", substitute.deviceId)

        substitute.deviceType = if (substitute.intent.extras == null) substitute.deviceType
        else substitute.intent.extras!!.getString("deviceType", substitute.deviceType)

        substitute.clockId = if (substitute.intent.extras == null) substitute.clockId
        else substitute.intent.extras!!.getString("clockId", substitute.clockId)

        substitute.bedClockBean = substitute.intent.getSerializableExtra("bedClockBean") as BedClockBean?

        substitute.tySwitchBean = substitute.intent.getSerializableExtra("tySwitchBean") as TySwitchBean?

        substitute.groupDevice = substitute.intent.getBooleanExtra("groupDevice", substitute.groupDevice!!)
    }

}
