/*
 * Copies the "devId" and "detailType" string extras from the launching intent into the activity's
 * fields. Each field keeps its current value when its extra, or the whole extras bundle, is
 * missing.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceMessageBoardSmartDoorActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * target must be a DeviceMessageBoardSmartDoorActivity; any other object makes the cast throw.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: DeviceMessageBoardSmartDoorActivity = target as DeviceMessageBoardSmartDoorActivity
        substitute.devId = substitute.intent.extras?.getString("devId") ?: substitute.devId
        substitute.detailType = substitute.intent.extras?.getString("detailType") ?: substitute.detailType
    }
}
