/*
 * Copies launch extras into a TuyaDeviceDreamCurtainClockListActivity: inject casts the given
 * object to that activity, then sets deviceId from the "deviceId" string extra and devBean from
 * the "deviceRoughBean" serializable extra.
 */
package com.jaldezo.module_device.ui.activity.tuya.curtain

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `TuyaDeviceDreamCurtainClockListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // Any object that is not this activity makes the cast throw ClassCastException.
        val substitute = `object` as TuyaDeviceDreamCurtainClockListActivity

        var bundle: Bundle? = null
        // ---------------- Base data types ----------------
        bundle = substitute.intent.extras
        // With no extras bundle, or no "deviceId" key, the activity keeps its current deviceId.
        substitute.deviceId = if (null == bundle) substitute.deviceId else bundle.getString("deviceId", substitute.deviceId)
        substitute.devBean = substitute.intent.getSerializableExtra("deviceRoughBean") as DeviceRoughBean?

    }
}
