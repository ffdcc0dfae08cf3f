/*
 * Sets TuyaGroupSceneActivity.groupId from the "groupId" intent extra.
 */
package com.jaldezo.module_device.ui.activity.tuya

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the "$$ARouter$$Autowired" suffix
class `TuyaGroupSceneActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TuyaGroupSceneActivity
        // If the bundle or the key is missing, groupId keeps its current value through the
        // getString default or the elvis fallback.
        substitute.groupId = substitute.intent.extras?.getString("groupId", substitute.groupId)?: substitute.groupId
    } 
}
