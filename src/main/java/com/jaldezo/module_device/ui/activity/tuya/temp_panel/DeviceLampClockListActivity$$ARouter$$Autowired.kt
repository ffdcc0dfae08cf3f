/*
 * ARouter injector that copies the lower-case "devType" and "deviceId" string extras into
 * DeviceLampClockListActivity. Each field keeps its current value when the intent has no extras
 * bundle or the key is missing.
 */
package com.jaldezo.module_device.ui.activity.tuya.temp_panel

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceLampClockListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as DeviceLampClockListActivity
        substitute.devType = if (substitute.getIntent().getExtras() == null) substitute.devType else substitute.getIntent().getExtras()!!.getString("devType", substitute.devType)
        substitute.deviceId = if (substitute.getIntent().getExtras() == null) substitute.deviceId else substitute.getIntent().getExtras()!!.getString("deviceId", substitute.deviceId)
    }
}
