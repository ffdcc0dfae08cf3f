/*
 * Fills the activity's devId and ipcChannel from the launching intent's extras, keeping each
 * field's current value when the extra or the whole extras bundle is absent.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceSmartDoorPlLiveActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject receives any other type.
        target as DeviceSmartDoorPlLiveActivity
        target.devId = target.intent.extras?.getString("devId", target.devId) ?: target.devId
        target.ipcChannel = target.intent.extras?.getString("ipcChannel", target.ipcChannel) ?: target.ipcChannel
    }
}
