/*
 * Copies the launch intent's extras into a DeviceCommonLiveActivity: the Serializable "CAPABILITY"
 * extra becomes mCapability, and the "devId" string replaces devId only when present, otherwise
 * the field keeps its current value.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.util.capability.Capability

// ARouter looks this class up by name to inject the activity's intent extras
public class `DeviceCommonLiveActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type throws ClassCastException here.
        val substitute = target as DeviceCommonLiveActivity
        substitute.mCapability = substitute.intent.getSerializableExtra("CAPABILITY") as Capability?
        substitute.devId = substitute.intent.extras?.getString("devId", substitute.devId) ?: substitute.devId
    }
}
